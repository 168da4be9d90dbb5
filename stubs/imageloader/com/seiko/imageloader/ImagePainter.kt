/*
 * Stand-in for the image loader library (com.seiko.imageloader), whose Android artifacts the
 * registry doesn't serve in full. Only the call the app makes: a painter for an image address
 * (a URL or a content/file URI), loaded by Coil, which the registry serves.
 */
package com.seiko.imageloader

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

@Composable
fun rememberImagePainter(url: String): Painter = rememberAsyncImagePainter(url)
