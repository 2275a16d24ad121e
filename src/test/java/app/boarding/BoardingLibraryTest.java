/*
 * Checks two helpers with worked numbers: the font matcher's scoring and tie rule, and the
 * capacity growth rule with its overflow and negative cases.
 */
package app.boarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.net.Uri;

import androidx.core.provider.FontsContractCompat.FontInfo;

import fonts.FontTraits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// FontInfo holds an android.net.Uri, hence Robolectric; the app's own Application is not needed.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoardingLibraryTest {
    /**
     * Only weight and italic vary; the Uri, index and result code are fixed, so scores depend on
     * those two alone.
     */
    private static FontInfo font(int weight, boolean italic) {
        return new FontInfo(Uri.EMPTY, 0, weight, italic, 0);
    }

    @Test
    public void findBestMatchWeighsWeightDoubleAndKeepsTheEarliestOnTies() {
        FontInfo regular = font(400, false);
        FontInfo bold = font(700, false);
        FontInfo semiBoldItalic = font(600, true);
        FontInfo boldItalic = font(700, true);
        FontTraits traits = new FontTraits();

        // Style 3 (bold italic): 700 upright scores 1, 600 italic scores 200.
        assertSame(bold, TypefaceLoader.findBestMatch(new FontInfo[] {semiBoldItalic, bold, regular}, 3, traits));
        // Against 700 italic, boldItalic scores 0 and bold scores 1, so the exact match wins.
        assertSame(boldItalic, TypefaceLoader.findBestMatch(new FontInfo[] {bold, boldItalic}, 3, traits));
        // Style 0: 300 and 500 both miss 400 by 100; the earlier one wins.
        FontInfo light = font(300, false);
        FontInfo medium = font(500, false);
        assertSame(medium, TypefaceLoader.findBestMatch(new FontInfo[] {medium, light}, 0, traits));
        // An empty array yields null, not an exception.
        assertNull(TypefaceLoader.findBestMatch(new FontInfo[0], 0, traits));
    }

    @Test
    public void growCapacityGrowsByHalfPlusOneOrToAPowerOfTwo() {
        // 10 plus half of 10 plus 1 gives 16, which already covers 11.
        assertEquals(16, CollectionUtils.growCapacity(10, 11));
        // 16 falls short of 100, so the result is 128, the smallest power of two not below 100.
        assertEquals(128, CollectionUtils.growCapacity(10, 100));
        // Growth past Integer.MAX_VALUE is capped there instead of wrapping negative.
        assertEquals(Integer.MAX_VALUE, CollectionUtils.growCapacity(Integer.MAX_VALUE - 10, Integer.MAX_VALUE - 5));
        assertThrows(AssertionError.class, () -> CollectionUtils.growCapacity(10, -1));
    }
}
