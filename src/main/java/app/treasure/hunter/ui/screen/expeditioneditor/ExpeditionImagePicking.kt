/*
 * Forwards to the given picker's pickImage, discarding any result.
 */
package app.treasure.hunter.ui.screen.expeditioneditor

import app.treasure.hunter.utils.ImagePicker

internal suspend fun pickExpeditionImage(imagePicker: ImagePicker) {
    imagePicker.pickImage()
}
