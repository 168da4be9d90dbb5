/*
 * Dialog fragment that asks which app should build a route and opens it with an ACTION_VIEW
 * intent. The four-argument constructor stores two package/URI pairs in fields and also in the
 * "values" argument array. onCreateDialog reads them back from the arguments, since after
 * re-creation only the empty constructor runs. onClick maps the positive button to the G pair, the
 * negative button to the Y URI and the neutral button to closing.
 */
package ru.cydenix.kladoiskatel.screens.marker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class MapDialogBoth extends DialogFragment  implements DialogInterface.OnClickListener {

    String packageNameY;
    String uriY;
    String packageNameG;
    String uriG;

    final String LOG_TAG="myLogs";
    /** The fragment manager re-creates the dialog, after a rotation, with this constructor. */
    public MapDialogBoth() {}
    /**
     * Array order is packageNameY, uriY, packageNameG, uriG; onCreateDialog reads by these
     * indexes, so both places must change together.
     */
    public MapDialogBoth(String packageNameY, String uriY, String packageNameG, String uriG){
        this.packageNameY = packageNameY;
        this.uriY = uriY;
        this.packageNameG = packageNameG;
        this.uriG = uriG;
        Bundle args = new Bundle();
        args.putStringArray("values", new String[]{packageNameY, uriY, packageNameG, uriG});
        setArguments(args);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The values come from the arguments, which the fragment manager keeps across re-creation.
        String[] values = requireArguments().getStringArray("values");
        packageNameY = values[0];
        uriY = values[1];
        packageNameG = values[2];
        uriG = values[3];
        // This fragment is the listener for all three buttons, so every click reaches onClick with
        // the button constant as which.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("Построение маршрута")
                .setPositiveButton("Google Maps", this)
                .setNegativeButton("Яндекс.карты", this)
                .setNeutralButton("Отмена", this)

                .setMessage("Выберите приложение для построения маршрута")
                .create();
        return dialog;


    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (which) {
            case Dialog.BUTTON_NEUTRAL:
                onDismiss(dialog);
                break;
            case Dialog.BUTTON_NEGATIVE:
                // This intent carries only the URI and no package, so the system picks the app
                // that handles it.
                Uri uriY = Uri.parse(this.uriY);
                Intent intentY = new Intent(Intent.ACTION_VIEW, uriY);
                startActivity(intentY);
                break;
            case Dialog.BUTTON_POSITIVE:

                // setPackage limits the intent to packageNameG; if no activity in that package
                // handles the URI, startActivity throws ActivityNotFoundException.
                Uri uriG = Uri.parse(this.uriG);
                Intent intentG = new Intent(Intent.ACTION_VIEW, uriG);
                intentG.setPackage(packageNameG);
                startActivity(intentG);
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
