/*
 * Dialog fragment that offers a single route-building app and opens it with an ACTION_VIEW intent.
 * The three-argument constructor keeps the package name, the URI string and a button label in
 * fields and in the "values" argument array. onCreateDialog restores them from the arguments,
 * because a re-created fragment starts from the empty constructor. A positive click opens the URI
 * in the given package, and a negative click closes the dialog.
 */
package ru.cydenix.kladoiskatel.screens.marker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class MapDialogOne extends DialogFragment  implements DialogInterface.OnClickListener {
    String packageName;
    String uriString;
    String provider;
    final String LOG_TAG="myLogs";
    /** The fragment manager re-creates the dialog, after a rotation, with this constructor. */
    public MapDialogOne() {}
    /**
     * Array order is packageName, uriString, provider; onCreateDialog reads these indexes, so the
     * two must stay in step.
     */
    public MapDialogOne(String packageName, String uriString, String provider){
        this.packageName = packageName;
        this.uriString = uriString;
        this.provider = provider;
        Bundle args = new Bundle();
        args.putStringArray("values", new String[]{packageName, uriString, provider});
        setArguments(args);
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The values come from the arguments, which the fragment manager keeps across re-creation.
        String[] values = requireArguments().getStringArray("values");
        packageName = values[0];
        uriString = values[1];
        provider = values[2];
        // provider becomes the positive button's label, so the text the caller passes is what the
        // user taps to open the app.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("Построение маршрута")
                .setPositiveButton(provider, this)
                .setNegativeButton("Отмена", this)
                .setMessage("Выберите приложение для построения маршрута")
                .create();
        return dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (which) {
            case Dialog.BUTTON_NEGATIVE:
                onDismiss(dialog);
                break;
            case Dialog.BUTTON_POSITIVE:
                // The URI string is parsed as given and the intent is tied to packageName, so only
                // that package's activities can receive it; if none matches, startActivity throws
                // ActivityNotFoundException.
                Uri uriGoogle = Uri.parse(uriString);
                Intent intentGoogel = new Intent(Intent.ACTION_VIEW, uriGoogle);
                intentGoogel.setPackage(packageName);
                startActivity(intentGoogel);
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }
}
