/*
 * Inflates the prompt layout and turns each child of the rates group into a button. Each button
 * reports its 1-based position to the listener's rateSelected. The presenter then calls display
 * for the texts and displayRate or displayEmptyRate for the selection. All three use the fields
 * set in initViewComponents, so that method must run first.
 */
package com.tortevo.mobile.rate_club_visit.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitActionListener;
import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

/**
 * The prompt: its title and subtitle (the layout's texts unless the feature gives its own) over a
 * row of rating buttons 1 to 5; the chosen rating and the ones below it show as selected.
 */
public class RateClubVisitView extends BaseComponentView<IRateClubVisitActionListener> implements IRateClubVisitView {

    private TextView title;
    private TextView subtitle;
    private ViewGroup rates;

    public RateClubVisitView() {
        super(R.layout.rate_club_visit);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        title = rootView.findViewById(R.id.rate_club_visit_title);
        subtitle = rootView.findViewById(R.id.rate_club_visit_subtitle);
        rates = rootView.findViewById(R.id.rate_club_visit_rates);
        // Ratings follow child order: the first child sends 1 and the fifth sends 5. Reordering
        // the layout's children changes the values sent.
        for (int i = 0; i < rates.getChildCount(); i++) {
            // Copied into a final local so each lambda keeps its own value rather than the loop
            // counter.
            final int rate = i + 1;
            rates.getChildAt(i).setOnClickListener(v -> getActionsListener().rateSelected(rate));
        }
    }

    @Override
    public void display(IntroVM introVM) {
        // A null text leaves the current text in place, which at first is the layout's own.
        if (introVM.title() != null) {
            title.setText(introVM.title());
        }
        if (introVM.subtitle() != null) {
            subtitle.setText(introVM.subtitle());
        }
    }

    @Override
    public void displayRate(int rate) {
        for (int i = 0; i < rates.getChildCount(); i++) {
            // Child i is selected when i < rate. For a rate of 3, children 0, 1 and 2 are selected
            // and the rest are cleared. Any rate at or above the child count selects them all.
            rates.getChildAt(i).setSelected(i < rate);
        }
    }

    @Override
    public void displayEmptyRate() {
        // With zero, i < rate is false for every child, so the whole row is cleared.
        displayRate(0);
    }
}
