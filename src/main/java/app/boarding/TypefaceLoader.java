/*
 * Base class for building Android Typefaces from font resources or font lists. Subclasses supply
 * the two abstract creation methods. The shared helpers pick the entry nearest a requested style,
 * and load a font resource through a temporary file that is deleted on every exit. A further
 * helper wraps a Kotlin initializer in a LazySoftVal.
 */
package app.boarding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import fonts.FontTraits;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal;

public abstract class TypefaceLoader {

    public TypefaceLoader() {
        // The map is created but not kept.
        new ConcurrentHashMap<>();
    }

    public abstract Typeface createTypeface(Context context, FontFamilyFilesResourceEntry entry, Resources resources, int style);

    public abstract Typeface createTypefaceFromFonts(Context context, FontInfo[] fonts, int style);

    // Picks the entry closest to the requested weight (400 or 700) and italic flag.
    public static Object findBestMatch(Object[] fonts, int style, FontTraits traits) {
        // Typeface.BOLD is 1 and ITALIC is 2, so style 3 asks for weight 700 and italic.
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean targetItalic = (style & Typeface.ITALIC) != 0;
        int bestScore = Integer.MAX_VALUE;
        Object bestFont = null;

        for (Object font : fonts) {
            int weightDiff = Math.abs(traits.weight(font) - targetWeight);
            int italicDiff = traits.isItalic(font) == targetItalic ? 0 : 1;
            // A weight difference counts double against an italic mismatch, so for style 3 an
            // upright entry of weight 600 scores 201 and an italic 700 scores 0. The strict
            // comparison keeps the first entry on a tie, and an empty array returns null.
            int score = (weightDiff * 2) + italicDiff;
            if (bestFont == null || bestScore > score) {
                bestFont = font;
                bestScore = score;
            }
        }
        return bestFont;
    }

    public static LazySoftVal createLazySoft(Function0 valueInitializer) {
        // A null initializer is refused with IllegalArgumentException before any LazySoftVal is
        // made.
        if (valueInitializer == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
        }
        return new LazySoftVal(null, valueInitializer);
    }

    public Typeface createFromFontFile(Context context, Resources resources, int id, String resourceName, int style) {
        // Without a temp file nothing can be copied, so null is returned.
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        Typeface typeface = null;
        try {
            // If the copy fails, typeface stays null and null is returned after the file is
            // deleted.
            if (TypefaceCompatUtil.copyToFile(file, resources, id)) {
                typeface = Typeface.createFromFile(file.getPath());
            }
        } catch (RuntimeException unused) {
            file.delete();
            return null;
        } catch (Throwable th) {
            file.delete();
            throw th;
        }
        file.delete();
        return typeface;
    }

    public FontInfo selectBestFont(FontInfo[] fonts, int style) {
        // Returns null when fonts is empty, since findBestMatch then finds no entry.
        return (FontInfo) findBestMatch(fonts, style, new FontTraits());
    }
}
