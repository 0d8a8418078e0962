/*
 * Turns three inputs into the access point box's look: the title resource id becomes localized
 * text through JWLocalizer, the installed flag shows or hides the third icon, and the connected
 * flag picks the visible icon among the first two and the layout's background color. Each setter
 * ORs its own bit into mDirtyFlags (0x1 title, 0x2 installed, 0x4 connected), and invalidateAll
 * sets 0x8. The masks 0x9, 0xa and 0xc therefore each mean that this input changed or everything
 * is invalid. executeBindings takes the bits under the lock and adds higher bits locally to record
 * which branches were taken.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class InstallAccessPointsBoxBindingImpl extends InstallAccessPointsBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 of the eight-slot array hold the card view and the access point layout;
        // slots 0 to 5 hold the box, the inner layout, the title and the three icons.
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.layout_access_points, 7);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat accessPointsLayout;
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing titleText;
    private final androidx.appcompat.widget.AppCompatImageView firstIcon;
    private final androidx.appcompat.widget.AppCompatImageView secondIcon;
    private final androidx.appcompat.widget.AppCompatImageView thirdIcon;
    // dirty flags
    private long mDirtyFlags = -1L;

    public InstallAccessPointsBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InstallAccessPointsBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because all inputs arrive through setters.
        super(bindingComponent, root, 0
            , (com.dorrodor.common.view.components.InstallAccessPointsBoxView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        this.box.setTag(null);
        this.accessPointsLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.accessPointsLayout.setTag(null);
        this.titleText = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2];
        this.titleText.setTag(null);
        this.firstIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.firstIcon.setTag(null);
        this.secondIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.secondIcon.setTag(null);
        this.thirdIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.thirdIcon.setTag(null);
        setRootTag(root);
        // Starts with 0x8, which falls inside all three masks, so the first pass sets the title,
        // every icon and the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (800 == variableId) {
            // The cast unboxes an Integer; a null or non-Integer value throws rather than
            // returning false.
            setTitleLabelResId((int) variable);
        }
        else if (433 == variableId) {
            setIsInstalled((java.lang.Boolean) variable);
        }
        else if (417 == variableId) {
            setIsConnected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleLabelResId(int TitleLabelResId) {
        this.mTitleLabelResId = TitleLabelResId;
        synchronized(this) {
            // This bit, or invalidateAll's 0x8, is what lets the title lookup through mask 0x9
            // run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(800);
        super.requestRebind();
    }
    @Override
    public void setIsInstalled(@Nullable java.lang.Boolean IsInstalled) {
        this.mIsInstalled = IsInstalled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(433);
        super.requestRebind();
    }
    @Override
    public void setIsConnected(@Nullable java.lang.Boolean IsConnected) {
        this.mIsConnected = IsConnected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(417);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleLabelResId = mTitleLabelResId;
        java.lang.Boolean isInstalled = mIsInstalled;
        java.lang.Boolean isConnected = mIsConnected;
        java.lang.String titleString = null;
        int thirdIconVisibility = 0;
        boolean isConnectedNotNull = false;
        boolean isConnectedTrue = false;
        boolean isConnectedFalse = false;
        int firstIconVisibility = 0;
        int secondIconVisibility = 0;
        int accessPointsLayoutColor = 0;

        // The lookup uses the root view's context and runs only when the title changed or
        // everything is invalid.
        if ((dirtyFlags & 0x9L) != 0) {
            // read JWLocalizer.get(titleLabelResId, context)
            titleString = com.brivemex.common.utils.JWLocalizer.get(titleLabelResId, getRoot().getContext());
        }

        // safeUnbox turns a null isInstalled into false, so an unset flag hides the third icon.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(isInstalled)
                boolean isInstalledValue = ViewDataBinding.safeUnbox(isInstalled);
            if((dirtyFlags & 0xaL) != 0) {
                if(isInstalledValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read safeUnbox(isInstalled) ? View.VISIBLE : View.GONE
                thirdIconVisibility = ((isInstalledValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // read isConnected != null
                isConnectedNotNull = (isConnected) != (null);
            // Bits 0x200 and 0x800 (together 0xa00) let the next block unbox isConnected only when
            // it is non-null; 0x500 marks the null case and skips that block.
            if((dirtyFlags & 0xcL) != 0) {
                if(isConnectedNotNull) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
        }

        // Example: isConnected false gives 0xa00, so isConnectedValue is false, isConnectedTrue
        // stays false and isConnectedFalse becomes true.
        if ((dirtyFlags & 0xa00L) != 0) {
            // read safeUnbox(isConnected)
            boolean isConnectedValue = ViewDataBinding.safeUnbox(isConnected);
            if ((dirtyFlags & 0x200L) != 0) {
                isConnectedTrue = isConnectedValue;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                isConnectedFalse = !isConnectedValue;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // a null isConnected counts as neither connected nor disconnected
                isConnectedTrue = ((isConnectedNotNull) ? (isConnectedTrue) : (false));
                isConnectedFalse = ((isConnectedNotNull) ? (isConnectedFalse) : (false));
            if((dirtyFlags & 0xcL) != 0) {
                if(isConnectedTrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isConnectedFalse) {
                        dirtyFlags |= 0xa000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
                }
            }

                // Worked cases: true shows only the first icon on scPrimary; false shows only the
                // second on scGreyDarker; null hides both and keeps scPrimary, since
                // isConnectedFalse is then false.
                firstIconVisibility = ((isConnectedTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                secondIconVisibility = ((isConnectedFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // getColorFromResource resolves the color through accessPointsLayout's resources,
                // so it yields a color int rather than the resource id.
                accessPointsLayoutColor = ((isConnectedFalse) ? (getColorFromResource(accessPointsLayout, R.color.scGreyDarker)) : (getColorFromResource(accessPointsLayout, R.color.scPrimary)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The color int is wrapped in a drawable because setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.accessPointsLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(accessPointsLayoutColor));
            this.firstIcon.setVisibility(firstIconVisibility);
            this.secondIcon.setVisibility(secondIconVisibility);
        }
        // Title, connection views and installed state are applied under separate masks, so
        // setIsInstalled alone (0x2) touches only the third icon.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.thirdIcon.setVisibility(thirdIconVisibility);
        }
    }
}
