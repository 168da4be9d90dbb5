package ru.cydenix.kladoiskatel.utils

import com.bumptech.glide.module.AppGlideModule

/**
 * No options are overridden, so Glide keeps the AppGlideModule defaults.
 */
@ru.cydenix.kladoiskatel.utils.GlideModule
class GlideModule : AppGlideModule()
