/*
 * Builds ViewPager carousel pages, one per ResponseWithdrawOptions in the list given to the
 * constructor. instantiateItem inflates a page, binds its views onto this adapter's fields with
 * ButterKnife, fills in the method name and reference, adds the page to the container and records
 * it under its position as a weak reference. destroyItem drops that record and removes the view.
 * getPage reads the record back and returns null once the page is destroyed or collected.
 */
package com.dalvodex.sportsbook.mdjs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.ResponseWithdrawOptions;

import java.lang.ref.WeakReference;
import java.util.List;

public class WithdrawPaymentAccountCarouselPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Pages keyed by position, held weakly so this map does not keep a page view alive after the
     * pager lets go of it.
     */
    private SparseArrayCompat<WeakReference<View>> holder;
    private List<ResponseWithdrawOptions> arrayList;

    /**
     * These fields are overwritten on each ButterKnife.bind call in instantiateItem, so they refer
     * to the views of the page that was instantiated most recently.
     */
    @BindView(R.id.payment_event)
    RelativeLayout payment_event;

    @BindView(R.id.btn_add_payment)
    RelativeLayout btn_add_payment;

    @BindView(R.id.payment_method_visa)
    RelativeLayout payment_method_visa;

    @BindView(R.id.withdraw_payment_method_paypal)
    RelativeLayout withdraw_payment_method_paypal;

    @BindView(R.id.withdraw_payment_method_name)
    TextView withdraw_payment_method_name;

    @BindView(R.id.withdraw_payment_account_reference)
    TextView withdraw_payment_account_reference;


    public WithdrawPaymentAccountCarouselPagerAdapter(Context context, List<ResponseWithdrawOptions> data) {
        mContext = context;
        arrayList = data;
        mLayoutInflater = LayoutInflater.from(context);
        // The list's size is read here as the initial capacity, so data must be non-null when the
        // adapter is built.
        holder = new SparseArrayCompat<>(arrayList.size());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = mLayoutInflater.inflate(R.layout.payment_account_carousel_page, container, false);
        ButterKnife.bind(this, itemView);

        ResponseWithdrawOptions withdraw = getPageItem(position);

        withdraw_payment_method_paypal.setVisibility(View.VISIBLE);

        // With an account reference, the name view shows the bank name and the reference view
        // shows the display name and the reference on two lines. Without one, the name view shows
        // the display name and the reference view is hidden.
        if (null != withdraw.getAccountReference()) {

            withdraw_payment_account_reference.setVisibility(View.VISIBLE);
            withdraw_payment_method_name.setText(withdraw.getPaymentAccountDetails().getBankName());
            withdraw_payment_account_reference.setText(withdraw.getPaymentAccountDetails().getPaymentMethodDisplayName() + "\n" + withdraw.getAccountReference());

        } else {

            withdraw_payment_method_name.setText(withdraw.getPaymentAccountDetails().getPaymentMethodDisplayName());
            withdraw_payment_account_reference.setVisibility(View.GONE);
        }

        btn_add_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // The page is added to the container before it is returned, and the same view is returned
        // as the key that isViewFromObject compares by identity.
        container.addView(itemView);
        holder.put(position, new WeakReference<View>(itemView));
        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        holder.remove(position);
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public View getPage(int position) {
        WeakReference<View> weakReference = holder.get(position);
        return weakReference != null ? weakReference.get() : null;
    }

    public ResponseWithdrawOptions getPageItem(int pos) {
        return arrayList.get(pos);
    }



}
