/*
 * A reservation form in a dialog. newInstance packs a prefilled name and email, location names
 * with a parallel list of their ids, and a guest flag into the arguments; onCreateDialog fills the
 * fields and the location picker from them. On reserve, the picker's text is matched against the
 * names to find the id at the same index. When an id is found, the presenter receives a
 * ReservationModel and the dialog closes; otherwise the presenter is told of a location error and
 * the dialog stays open.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronor.clm.data.model.ReservationModel;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.view.SelectEditText;
import com.talronor.clm.mobileapp.preorder.product.details.presenter.PreOrderProductPresenter;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import javax.inject.Inject;

public class ReserveProductDialog extends DialogFragment {

    private static final String FIRSTNAME = "FIRSTNAME";
    private static final String LASTNAME = "LASTNAME";
    private static final String EMAIL = "EMAIL";
    private static final String LOCATION = "LOCATION";
    private static final String LOCATIONID = "LOCATIONID";

    private static final String IS_GUEST = "ISGUEST";

    @BindView(R.id.firstname)
    TextInputEditText firstName;
    @BindView(R.id.lastname)
    TextInputEditText lastName;
    @BindView(R.id.email)
    TextInputEditText email;
    @BindView(R.id.locationsselect)
    SelectEditText location;
    @Inject
    PreOrderProductPresenter presenter;

    /**
     * Ids in the same order as the location names, matched by index, so both lists must line up.
     */
    private ArrayList<String> locationId;
    /**
     * The id found on a reserve tap; it starts empty, meaning no location has been matched.
     */
    private String sendId = "";

    /**
     * The names shown in the picker, scanned again on reserve to find the chosen index.
     */
    String[] locationsArray;


    public static ReserveProductDialog newInstance(String firstName, String lastName, String email, ArrayList<String> locations, ArrayList<String> locationID, Boolean isGuest) {
        ReserveProductDialog fragment = new ReserveProductDialog();
        Bundle args = new Bundle();
        args.putString(FIRSTNAME, firstName);
        args.putString(LASTNAME, lastName);
        args.putString(EMAIL, email);
        args.putStringArrayList(LOCATION, locations);
        args.putStringArrayList(LOCATIONID, locationID);
        args.putBoolean(IS_GUEST, isGuest);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_reserve_product, null);

        ButterKnife.bind(this, dialogView);
        Dialog dialog = new Dialog(getActivity(), R.style.CLMMobileDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialogView.findViewById(R.id.close).setOnClickListener((view) -> dialog.dismiss());
        dialog.setContentView(dialogView);



        if (getArguments() != null) {
            firstName.setText(getArguments().getString(FIRSTNAME));
            lastName.setText(getArguments().getString(LASTNAME));
            email.setText(getArguments().getString(EMAIL));
            ArrayList<String> locationsArrayList = getArguments().getStringArrayList(LOCATION);
            locationId = getArguments().getStringArrayList(LOCATIONID);
            // The picker takes a String[], so the LOCATION list must be present in the arguments.
            locationsArray = locationsArrayList.toArray(new String[locationsArrayList.size()]);
            location.setItems(locationsArray);
            // The presenter colours the reserve text here, so it must be injected before the
            // dialog is built.
            if (getArguments().getBoolean(IS_GUEST)) {
                ((Button) dialogView.findViewById(R.id.reserve)).setTextColor(presenter.getColor(R.color.green));
            }
        }

        dialogView.findViewById(R.id.reserve).setOnClickListener((view) -> {

            // Scans for the picker's text. For example, names [A, B] with ids [7, 9] and B chosen
            // give sendId 9. If names repeat, the last match wins.
            for (int i = 0; i < locationsArray.length; i++) {
                if (locationsArray[i].equals(location.getText().toString()))
                    sendId = locationId.get(i);
            }

            // The dialog is dismissed only after a location id has been sent.
            if (sendId != "") {
                presenter.onReserveClicked(ReservationModel.builder()
                        .firstName(firstName.getText().toString())
                        .lastName(lastName.getText().toString())
                        .email(email.getText().toString())
                        .locationId(sendId)
                        .build());
                dismiss();
            } else {
                presenter.onErrorLocation();
            }

        });

        return dialog;
    }
}
