/*
 * Registration step that asks a yes/no question with two check boxes and then moves the host to
 * the next step. onCreateView binds the views and links the boxes so that they stay opposite.
 * onViewCreated registers the accept button, and onClick stores yes_chbx's state in
 * Prefs.getRegisterUserModel() before telling the SplashInterface host ACTION_STEP_SIX. onAttach
 * throws if the host lacks SplashInterface.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

public class FragmentFullRegistrationStepFive extends Fragment implements View.OnClickListener{

    public static String TAG_ID = FragmentFullRegistrationStepFive.class.getSimpleName();

    public static final String ACTION_STEP_SIX="ACTION_STEP_SIX";

    @BindView(R.id.yes_chbx)
    AppCompatCheckBox yes_chbx;

    @BindView(R.id.no_chbx)
    AppCompatCheckBox no_chbx;

    @BindView(R.id.quick_registration_step_three_accept)
    Button quick_registration_step_three_accept;

    private SplashInterface mListener;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    public static FragmentFullRegistrationStepFive newInstance(String param1, String param2) {
        FragmentFullRegistrationStepFive fragment = new FragmentFullRegistrationStepFive();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentFullRegistrationStepFive() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_registration_offers, container, false);
        ButterKnife.bind(this,view);

        // Keeps the two boxes opposite. Checking yes unchecks no, and unchecking yes checks no.
        // The no box's listener then sets yes to the state it already has, and setChecked fires no
        // callback when nothing changes, so the pair settles after one round.
        yes_chbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    no_chbx.setChecked(!isChecked);
                }else{
                    no_chbx.setChecked(!isChecked);
                }

            }
        });

        // Mirror of the yes listener. For example, tapping no when yes is checked sets no true and
        // yes false; the yes listener then sets no true again, which is no change, and the round
        // ends.
        no_chbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    yes_chbx.setChecked(!isChecked);
                }else{
                    yes_chbx.setChecked(!isChecked);
                }

            }
        });

        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstaceState){
        // Registered after onCreateView has run, so the bound button is not null.
        quick_registration_step_three_accept.setOnClickListener(this);
    }

    public void checkAndContinue() {


    }

    /**
     * Does nothing once mListener is null after onDetach.
     */
    public void informParent(String from, String action){

        if(mListener !=null)
            mListener.onFragmentInteraction(from, action);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without SplashInterface causes a RuntimeException as soon as the fragment is
        // attached.
        if (context instanceof SplashInterface) {
            mListener = (SplashInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View view){

        if(view == quick_registration_step_three_accept) {

            // Only yes_chbx is read, so the saved value is true exactly when yes is checked. If
            // neither box was ever touched, the layout's initial state decides. This is saved
            // before informing the parent, so the host sees the updated model.
            Prefs.getRegisterUserModel().setNotificationSelected(yes_chbx.isChecked());

            informParent(TAG_ID, ACTION_STEP_SIX);
        }
    }

}
