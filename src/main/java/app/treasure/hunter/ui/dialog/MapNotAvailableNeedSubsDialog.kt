/*
 * Shows a modal dialog with a close icon, a bold title, a message and one action button, all texts
 * taken from string resources. The caller owns the visibility: the dialog exists only while
 * `visible` is true. Both the system dismiss request and the close icon call `onDismiss`, so that
 * callback has to set `visible` to false. The button calls `onClickOpenShop` and does not close
 * the dialog by itself.
 */
package app.treasure.hunter.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.treasure.hunter.ui.component.AppButton
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.di_end_sub_message
import fentadex.composeapp.generated.resources.di_end_sub_title
import fentadex.composeapp.generated.resources.di_end_sub_to_subs

@Composable
fun MapNotAvailableNeedSubsDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onClickOpenShop: () -> Unit
) {
    // When `visible` is false, nothing is composed and any open dialog window is removed, so
    // hiding works only through this flag. A `Dialog` stays on screen after its dismiss request
    // until the caller drops it from composition.
    if (visible)
        // `onDismiss` is used as the dismiss request, which fires on back press or on a tap
        // outside the window.
        Dialog(onDismiss) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(24.dp),
                color = AppTheme.colors.surface
            ) {
                // `TopStart` is the default alignment for the column. Only the close icon
                // overrides it, with `TopEnd`, so it sits in the top corner over the column.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Modifier order matters here. The 8dp padding comes before `asButton`, so it
                    // stays outside the tap area. The `size(48.dp)` comes after it, so the handled
                    // area is 48 by 48. `ContentScale.Inside` keeps the smaller icon vector at its
                    // own size, centred in that box, instead of stretching it.
                    Image(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                            .asButton(color = null, onClick = onDismiss)
                            .size(48.dp),
                        contentScale = ContentScale.Inside,
                        colorFilter = AppTheme.colors.onSurface.colorFilter()
                    )

                    // The column has no side padding of its own. Each child sets its own start and
                    // end insets, and the 24dp bottom padding leaves room under the button.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(bottom = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The 24dp top inset puts the title below the top of the close icon's box,
                        // which spans 8dp to 56dp from the top. The text is centred across the
                        // full width, minus 24dp on each side.
                        Text(
                            text = stringResource(Res.string.di_end_sub_title),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, top = 24.dp, end = 24.dp),
                            color = AppTheme.colors.textMain,
                            textAlign = TextAlign.Center,
                            style = AppTheme.type.font(
                                fontSize = 22.sp,
                                weight = FontWeight.Bold
                            )
                        )
                        // The message sits 12dp under the title, using the same side insets and a
                        // lighter colour.
                        Text(
                            text = stringResource(Res.string.di_end_sub_message),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, top = 12.dp, end = 24.dp),
                            color = AppTheme.colors.textSecondary,
                            textAlign = TextAlign.Center,
                            style = AppTheme.type.font(
                                fontSize = 16.sp,
                                weight = FontWeight.Normal
                            )
                        )
                        // The 32dp side insets make the button narrower than the texts above it.
                        // Kotlin's `uppercase()` uses the invariant locale, so the label casing
                        // does not depend on the device language.
                        AppButton(
                            modifier = Modifier
                                .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                                .height(48.dp)
                                .fillMaxWidth(),
                            backgroundColor = AppTheme.colors.secondary,
                            text = stringResource(Res.string.di_end_sub_to_subs).uppercase(),
                            contentColor = AppTheme.colors.onSecondary,
                            enabled = true,
                            onClick = onClickOpenShop
                        )
                    }
                }
            }
        }
}
