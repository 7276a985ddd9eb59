/*
 * Renders one egg card from the serialized "data" argument: the first image, the name and the held
 * count written as "x" plus the number, e.g. 3 gives "x3". All views are filled in initViews, and
 * lazyFetchData does nothing because every value comes from the argument.
 */
package com.qualavan.wawaji.modules.capsuletoys.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.PrideRiaRoomBean;

import app.base.BaseFragment;
import app.util.ImageUtils;

import capsule.toys.adapter.CardViewProvider;

/**
 * One egg on a card: its picture, name and how many the user holds (argument "data").
 */
public class CapsuleToysDetailsFragment extends BaseFragment {

    private CardView cardView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_capsule_toys_details;
    }

    @Override
    public void initViews() {
        cardView = rootView.findViewById(R.id.capsule_toys_details_card);
        // room for the raised elevation the pager gives the current card
        cardView.setMaxCardElevation(cardView.getCardElevation() * CardViewProvider.MAX_CARDS);
        // The caller must supply "data" as a PrideRiaRoomBean.DataBean; it is read directly, and
        // with no images the picture keeps its layout default.
        PrideRiaRoomBean.DataBean data = (PrideRiaRoomBean.DataBean) getArguments().getSerializable("data");
        if (data.getImages() != null && data.getImages().size() > 0) {
            ImageUtils.displayImage(data.getImages().get(0), (ImageView) rootView.findViewById(R.id.capsule_toys_details_iv));
        }
        ((TextView) rootView.findViewById(R.id.capsule_toys_details_name)).setText(data.getName());
        ((TextView) rootView.findViewById(R.id.capsule_toys_details_count)).setText("x" + data.getCnt());
    }

    @Override
    public void lazyFetchData() {
    }

    /**
     * Null until initViews has run.
     */
    public CardView getCardView() {
        return cardView;
    }
}
