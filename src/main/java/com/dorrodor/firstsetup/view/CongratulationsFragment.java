/*
 * Shows the final success screen of setup: a phone-verification success image tinted with the
 * app's green, and a done button that asks the host activity to move past this fragment. The host
 * activity must implement FirstSetupNavigationListener. The root view takes focus and consumes the
 * back key, so back presses are swallowed while it holds focus.
 */
package com.dorrodor.firstsetup.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;
import com.dorrodor.common.view.SCGenericFragment;
import com.dorrodor.databinding.CongratulationsFragmentBinding;
import com.dorrodor.utils.SCColor;

public class CongratulationsFragment extends SCGenericFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        CongratulationsFragmentBinding binding = CongratulationsFragmentBinding.inflate(inflater, container, false);

        binding.congratualtionsImageView.setBlackReplaceColor(SCColor.scGreen.get());

        binding.congratualtionsImageView.setBackgroundResource(R.drawable.icon_phone_verification_success);

        // FirstSetupActivity lists this fragment as its last step, so forwarding from it there
        // finishes that activity.
        binding.congratulationsDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FirstSetupNavigationListener) getActivity()).forward(CongratulationsFragment.class, null);
            }
        });

        // The root must be focusable in touch mode to receive key events. Returning true for back
        // consumes it, and other keys pass through.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return binding.getRoot();
    }
}
