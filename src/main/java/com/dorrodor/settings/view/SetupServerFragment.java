/*
 * Lets the user edit the country configuration, WebSocket URL and API base URL. onCreateView
 * inflates a data-bound layout and creates a SetupServerViewModel with this fragment as its action
 * listener. It fills each field from the view model and passes each edit back to it. When
 * onContinuePressed is called, the fragment starts synchronization, clears the local database,
 * broadcasts an invalid-authentication intent, finishes its activity and opens the login screen.
 */
package com.dorrodor.settings.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorrodor.R;
import com.dorrodor.SCApplication;
import com.dorrodor.common.view.SCActivity;
import com.dorrodor.common.view.SCGenericFragment;
import com.dorrodor.common.view.components.HeaderView;
import com.dorrodor.database.DataBase;
import com.dorrodor.databinding.SetupServerFragmentBinding;
import com.dorrodor.loginsignup.view.LoginActivity;
import com.dorrodor.settings.listener.SetupServerActionListener;
import com.dorrodor.settings.viewmodel.SetupServerViewModel;

public class SetupServerFragment extends SCGenericFragment implements SetupServerActionListener {

  /**
   * Set only through newInstance and not stored in the fragment arguments, so a fragment that the
   * system recreates with the no-argument constructor has false.
   */
  Boolean backToolbar = false;

  ////////////////////////////////////////////////
  // STATIC METHOD
  ////////////////////////////////////////////////
  public static SetupServerFragment newInstance(Boolean backArrow) {
    SetupServerFragment setupServerFragment = new SetupServerFragment();
    setupServerFragment.backToolbar = backArrow;
    return setupServerFragment;
  }

  ////////////////////////////////////////////////
  // OVERRIDDEN
  ////////////////////////////////////////////////
  @Override
  public String getTitle() {
    return getLocalized(R.string.setupJWServer_header);
  }

  ////////////////////////////////////////////////
  // HOOKS
  ////////////////////////////////////////////////
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The base view is discarded; the data-binding root is returned instead.
    super.onCreateView(inflater, container, savedInstanceState);

    SetupServerFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.setup_server_fragment, container, false);

    // A new view model is created on each view creation, and the three fields are filled from its
    // countryConfig, webSocket and server values.
    SetupServerViewModel viewModel = new SetupServerViewModel(getActivity(), this);
    binding.setViewModel(viewModel);

    binding.editTextCountryConfig.setTextValue(viewModel.countryConfig);
    binding.editTextCountryConfig.setListener(new HeaderView.HeaderListener(){
      @Override
      public void onValueChanged(String newValue) {
        viewModel.onCountryConfigChanged(newValue);
      }
    });
    binding.editTextWebSocket.setTextValue(viewModel.webSocket);
    // The two URL fields use the URI text variation; the country configuration field keeps its
    // default input type.
    binding.editTextWebSocket.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
    binding.editTextWebSocket.setListener(new HeaderView.HeaderListener() {
      @Override
      public void onValueChanged(String newValue) {
        viewModel.onWebSocketURLChanged(newValue);
      }
    });

    binding.editTextServer.setTextValue(viewModel.server);
    binding.editTextServer.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
    binding.editTextServer.setListener(new HeaderView.HeaderListener() {
      @Override
      public void onValueChanged(String newValue) {
        viewModel.onAPIBaseURLChanged(newValue);
      }
    });

    setBackIconToolbar();
    setTitle();

    return binding.getRoot();
  }

  @Override
  public void onContinuePressed() {
    // The steps run in this order: synchronization is started with three true flags, the local
    // database is cleared, and the invalid-authentication broadcast goes out while the activity is
    // still alive.
    SCApplication.get(getActivity()).startJWSynchronization(true,true, true);

    DataBase.INSTANCE.clear(true);

    Intent unauthorizedRequestIntent = SCActivity.BROADCAST_IDENTIFIER_INVALID_AUTHENTICATION.getIntent();
    getActivity().sendBroadcast(unauthorizedRequestIntent);

    // finish only schedules the close, so getActivity still serves as the context for the login
    // intent below.
    getActivity().finish();

    Intent intent = new Intent(getActivity(), LoginActivity.class);
    startActivity(intent);
  }
}
