/*
 * Lets Glide's annotation processing generate the app's Glide setup.
 */
package ru.cydenix.kladoiskatel.utils

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule()
