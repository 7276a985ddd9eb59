/*
 * Dialog fragment that lists charge options from ChargeAdapter and has a cancel control that
 * closes it. onCreateView inflates the layout, binds the views, sets the dialog's title and
 * attaches the adapter to the list.
 */
package com.qualavan.wawaji.controller;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.my.adapter.ChargeAdapter;

public class ChargeFragment extends DialogFragment {

    @BindView(R.id.charge_list)
    ListView mListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charge, container);
        ButterKnife.bind(this, view);
        getDialog().setTitle("充娃娃币");
        // The adapter is built from the host activity.
        mListView.setAdapter(new ChargeAdapter(getActivity()));
        return view;
    }

    @OnClick(R.id.cancel_charge)
    public void cancel() {
        // dismiss closes the dialog and removes the fragment.
        dismiss();
    }
}
