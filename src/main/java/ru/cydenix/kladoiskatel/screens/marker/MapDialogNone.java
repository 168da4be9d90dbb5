package ru.cydenix.kladoiskatel.screens.marker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** Says that no map app that builds a route (Google Maps, Yandex Maps) is installed. */
public class MapDialogNone extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("Построение маршрута")
                .setMessage("Нет приложения для построения маршрута: установите Google Карты или Яндекс Карты")
                .setPositiveButton("OK", null)
                .create();
    }
}
