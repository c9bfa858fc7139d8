/*
 * A toolbar that keeps one back icon so it can be hidden and shown again. The icon is taken at
 * construction, from XML or the AppCompat default arrow. setBackImageVisible(true) restores that
 * same icon.
 */
package com.bravirex.sdk_components.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar

class MetamapToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {
    /**
     * NONE is the only theme value.
     */
    enum class Theme { NONE }

    /**
     * Read during construction after the XML attributes are applied, so an icon set in XML takes
     * precedence over the default arrow.
     */
    private val backImage = navigationIcon
        ?: AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material)

    init {
        navigationIcon = backImage
    }

    /** NONE drops the toolbar's background. */
    fun setTheme(theme: Theme) {
        // Every call clears the background, whatever theme is passed.
        background = null
    }

    fun setBackImageVisible(visible: Boolean) {
        // Hiding sets the icon to null; the kept backImage lets a later call show it again.
        navigationIcon = if (visible) backImage else null
    }
}
