/*
 * Shows a list footer with three static links and wires their clicks. Two links open PDFActivity
 * with a string resource and a PDF file name, and the third starts ActivityResponsibleGambling;
 * all three use the holder's context. The footer has no data, so binding does nothing and all of
 * its behaviour lives in onSetListeners.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.ActivityResponsibleGambling;
import com.dalvodex.sportsbook.mdjs.activities.PDFActivity;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.GenericFooter;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

@LayoutId(R.layout.footer_in_list)
public class ListsFootertHolder extends GenericFooter<Object> {

    @ViewId(R.id.terms_and_conditions)
    TextView terms_and_conditions;

    @ViewId(R.id.privacy_policy)
    TextView privacy_policy;

    @ViewId(R.id.responsible_gambling)
    TextView responsible_gambling;

    public ListsFootertHolder(View itemView) {
        super(itemView);
    }

    /**
     * There is nothing to bind, because the footer's texts come from its layout and its item is
     * ignored.
     */
    @Override
    public void onSetValues(Object item, PositionInfo positionInfo) {

    }

    @Override
    public void onSetListeners() {
        // The listeners are set once per holder rather than once per binding, because they capture
        // nothing from the bound item.
        terms_and_conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PDFActivity.show(getContext(),R.string.info_terms_conditions_title1, "TermsConditions.pdf");

            }
        });

        privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PDFActivity.show(getContext(),R.string.footer_in_list_privacy_policy,"privacy_policy_upd221118.pdf");

            }
        });

        responsible_gambling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is an explicit intent with no extras, so the responsible gambling screen
                // gets no data from the list.
                Intent intent = new Intent(getContext(), ActivityResponsibleGambling.class);
                getContext().startActivity(intent);
            }
        });
    }
}
