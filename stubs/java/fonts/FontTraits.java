// Stand-in for androidx.core's private TypefaceCompatBaseImpl.StyleExtractor<FontInfo> (its anonymous TypefaceCompatBaseImpl$1), which no public member offers: a font's weight and italic flag.
package fonts;

import androidx.core.provider.FontsContractCompat.FontInfo;

public final class FontTraits {
    public int weight(Object font) {
        return ((FontInfo) font).getWeight();
    }

    public boolean isItalic(Object font) {
        return ((FontInfo) font).isItalic();
    }
}
