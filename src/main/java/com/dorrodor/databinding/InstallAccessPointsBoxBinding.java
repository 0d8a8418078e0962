/*
 * Abstract binding for R.layout.install_access_points_box that exposes the box, its card view and
 * the access point layout. It also holds three bindable values: a title string resource id and
 * nullable installed and connected flags. Setters are left to the subclass and the getters return
 * the stored fields. The static inflate and bind overloads resolve the layout through
 * ViewDataBinding, using the default component when none is given.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.InstallAccessPointsBoxView;

public abstract class InstallAccessPointsBoxBinding extends ViewDataBinding {
  @NonNull
  public final InstallAccessPointsBoxView box;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat layoutAccessPoints;

  /**
   * A plain int, so it reads 0 until setTitleLabelResId is called.
   */
  @Bindable
  protected int mTitleLabelResId;

  /**
   * Boxed, so it can hold null as well as true and false; getIsConnected returns null while unset.
   */
  @Bindable
  protected Boolean mIsConnected;

  @Bindable
  protected Boolean mIsInstalled;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable fields.
   */
  protected InstallAccessPointsBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InstallAccessPointsBoxView box, CardView cardView,
      LinearLayoutCompat layoutAccessPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.cardView = cardView;
    this.layoutAccessPoints = layoutAccessPoints;
  }

  public abstract void setTitleLabelResId(int titleLabelResId);

  public int getTitleLabelResId() {
    return mTitleLabelResId;
  }

  public abstract void setIsConnected(@Nullable Boolean isConnected);

  @Nullable
  public Boolean getIsConnected() {
    return mIsConnected;
  }

  public abstract void setIsInstalled(@Nullable Boolean isInstalled);

  @Nullable
  public Boolean getIsInstalled() {
    return mIsInstalled;
  }

  @NonNull
  public static InstallAccessPointsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallAccessPointsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; the binding is returned either way.
    return ViewDataBinding.<InstallAccessPointsBoxBinding>inflateInternal(inflater, R.layout.install_access_points_box, root, attachToRoot, component);
  }

  @NonNull
  public static InstallAccessPointsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallAccessPointsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view takes no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<InstallAccessPointsBoxBinding>inflateInternal(inflater, R.layout.install_access_points_box, null, false, component);
  }

  public static InstallAccessPointsBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallAccessPointsBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from install_access_points_box and casts the result to this
    // type.
    return (InstallAccessPointsBoxBinding)bind(component, view, R.layout.install_access_points_box);
  }
}
