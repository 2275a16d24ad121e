// Stand-in for foundation-layout's package-private BoxMeasurePolicy with its private alignment, which no public member offers.
package boxlayout

import androidx.compose.ui.Alignment

class BoxPolicy(@JvmField val alignment: Alignment)
