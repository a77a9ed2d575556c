/*
 * Builds ViewPager pages for a carousel of payment accounts, one page per PaymentAccount.
 * Depending on viewType, a page shows a scan button, an add-payment button or a deposit card with
 * name, image and optional masked reference. Views are bound with ButterKnife onto the adapter's
 * own fields at each instantiateItem, so those fields refer to the most recently created page.
 * Created pages are kept by position as weak references, letting getPage return a live page
 * without holding it in memory, and destroyItem drops the entry. Scan and voucher taps start the
 * barcode capture activity for a result delivered to the hosting Activity under
 * DepositActivity.REQUEST_BAR_CODE.
 */
package com.dalvodex.sportsbook.mdjs.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.zxing.client.android.CaptureActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.AddPaymentMethodsActivity;
import com.dalvodex.sportsbook.mdjs.activities.DepositActivity;
import com.dalvodex.sportsbook.mdjs.models.PaymentAccount;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PaymentAccountCarouselPagerAdapter extends PagerAdapter {
    @BindView(R.id.payment_event)
    RelativeLayout payment_event;

    @BindView(R.id.btn_add_payment)
    RelativeLayout btn_add_payment;

    @BindView(R.id.btn_scan_payment)
    RelativeLayout btn_scan_payment;

    @BindView(R.id.payment_method_visa)
    RelativeLayout payment_method_visa;
    @BindView(R.id.payment_method_deposit)
    RelativeLayout payment_method_deposit;


    @BindView(R.id.payment_method_name)
    TextView payment_method_name;
    @BindView(R.id.deposit_payment_method_name)
    TextView deposit_payment_method_name;
    @BindView(R.id.deposit_payment_method_reference)
    TextView deposit_payment_method_reference;
    @BindView(R.id.payment_method_ref)
    TextView payment_method_ref;
    @BindView(R.id.image_scanner)
    ImageView image_scanner;


    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<PaymentAccount> arrayList = new ArrayList<>();
    /**
     * Page views keyed by position, each through a WeakReference; the size passed in the
     * constructor is only an initial capacity.
     */
    private SparseArrayCompat<WeakReference<View>> holder;
    private PaymentAccount paymentAccount;


    public PaymentAccountCarouselPagerAdapter(Context context, List<PaymentAccount> arrayList) {
        this.mContext = context;
        this.arrayList = arrayList;
        mLayoutInflater = LayoutInflater.from(context);
        this.holder = new SparseArrayCompat<>(arrayList.size());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        View itemView = mLayoutInflater.inflate(R.layout.payment_account_carousel_page, container, false);
        // Rebinding makes every annotated field point into this new page, replacing the references
        // from the page created before.
        ButterKnife.bind(this, itemView);

        // getPageItem returns null past the end of the list; ViewPager only asks for positions
        // below getCount, so a value is expected here.
        paymentAccount = getPageItem(position);


        // ACCOUNT_EMPTY shows the scan button, ADD_PAYMENT_METHOD shows the add button, and any
        // other type shows the deposit card.
        if (paymentAccount.viewType == PaymentAccount.ACCOUNT_EMPTY) {
            btn_scan_payment.setVisibility(View.VISIBLE);
        } else if (paymentAccount.viewType == PaymentAccount.ADD_PAYMENT_METHOD) {
            btn_add_payment.setVisibility(View.VISIBLE);
        } else {
            payment_method_deposit.setVisibility(View.VISIBLE);
            payment_method_name.setText(paymentAccount.getPaymentMethodName());


            // The image appears only when an asset path exists; the path is joined to the base
            // address, passed through Utils.parseLink and loaded by Glide, with a placeholder
            // shown until it arrives.
            if (paymentAccount.getIgcDepositMethodAssetUrl() != null) {
                image_scanner.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(Utils.parseLink("https://mobile-api.example/fr/" + paymentAccount.getIgcDepositMethodAssetUrl())).placeholder(R.drawable.ic_arrow_up).into(image_scanner);
            } else {
                image_scanner.setVisibility(View.GONE);
            }

        }

        // The masked reference comes from the first transaction balance account, so a web account
        // is expected to have at least one.
        if (paymentAccount.isWebPOC) {
            payment_method_ref.setVisibility(View.VISIBLE);
            payment_method_ref.setText("**** **** **** " + paymentAccount.getPlayerPaymentAccounts().getTransactionBalanceAccounts().get(0).getAccountReference());
        } else {
            payment_method_ref.setVisibility(View.GONE);
        }

        if (paymentAccount.getIgcDepositType() != null) {

            // A "voucher" deposit type, matched ignoring case, makes the deposit card open the
            // scanner with BAR_CODE_FROM set to "wallet". Any other type attaches no click to the
            // card.
            if (paymentAccount.getIgcDepositType().equalsIgnoreCase("voucher")) {
                image_scanner.setVisibility(View.VISIBLE);
                if (paymentAccount.getIgcDepositMethodAssetUrl() != null)
                    Glide.with(mContext)
                            .load(Utils.parseLink("https://mobile-api.example/fr/" + paymentAccount.getIgcDepositMethodAssetUrl()))
                            .placeholder(R.drawable.ic_winnings)
                            .into(image_scanner);
                payment_method_deposit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(view.getContext(), CaptureActivity.class);
                        intent.putExtra("BAR_CODE_FROM", "wallet");
                        ((Activity) view.getContext()).startActivityForResult(intent, DepositActivity.REQUEST_BAR_CODE);
                    }
                });
            }
        } else {
            // With no deposit type, the image is shown or hidden by the same asset check as the
            // deposit card.
            if (paymentAccount.getIgcDepositMethodAssetUrl() != null) {
                image_scanner.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(Utils.parseLink("https://mobile-api.example/fr/" + paymentAccount.getIgcDepositMethodAssetUrl())).placeholder(R.drawable.ic_arrow_up).into(image_scanner);
            } else {
                image_scanner.setVisibility(View.GONE);
            }
        }



        // Both button listeners are attached on every page, but only the button made visible above
        // can be tapped.
        btn_add_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AddPaymentMethodsActivity.class);
                view.getContext().startActivity(intent);
            }
        });

        btn_scan_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), CaptureActivity.class);
                ((Activity) view.getContext()).startActivityForResult(intent, DepositActivity.REQUEST_BAR_CODE);
            }
        });


        container.addView(itemView);
        // Recorded after the view is added, so getPage can find it until destroyItem runs.
        holder.put(position, new WeakReference<>(itemView));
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
        // Each page's key object is the page view itself, as returned by instantiateItem.
        return object == view;
    }

    /**
     * Returns null when the page was never created, has been destroyed, or has been garbage
     * collected.
     */
    public View getPage(final int position) {
        final WeakReference<View> ref = this.holder.get(position);
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    public PaymentAccount getPageItem(int pos) {

        if (arrayList.size() > pos)
            return arrayList.get(pos);

        return null;
    }


}
