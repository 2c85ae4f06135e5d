/*
 * Binds activity_code_details: the offer's description and code are written into two text views,
 * and the view model is passed on to the included app bar binding. Setters record changes as bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object's lock and updates only the views the set bits affect. The app bar is a contained
 * binding, so invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * it.
 */
package com.quavera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.BR;
import com.quavera.R;
import com.quavera.model.remote.entity.Offer;
import com.quavera.presentation.codedetails.CodeDetailsVM;

public class ActivityCodeDetailsBindingImpl extends ActivityCodeDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 0 is the root, 1 the included app_bar, 2 and 3 the header texts (description and code);
        // image and offersRecyclerView have ids only and take 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {R.layout.app_bar});
        // These views have an id but no expression; mapBindings puts them in the listed slots so
        // the constructor can hand them to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.offersRecyclerView, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppBarBinding mboundView01;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityCodeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 6 slots, using the index
        // scheme set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCodeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; with none, onFieldChange
        // simply returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.mboundView01 = (AppBarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views have their tags cleared once they are captured; only the root is tagged
        // again, through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks every bit dirty and schedules the first binding pass, so the views are set even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; set alone it still passes both the 0x5 and the 0x6
                // checks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        // The app bar keeps its own dirty bits, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending for this binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than codeDetailsVM and offer return false and change nothing.
        if (BR.codeDetailsVM == variableId) {
            setCodeDetailsVM((CodeDetailsVM) variable);
        }
        else if (BR.offer == variableId) {
            setOffer((Offer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeDetailsVM(@Nullable CodeDetailsVM CodeDetailsVM) {
        this.mCodeDetailsVM = CodeDetailsVM;
        synchronized(this) {
            // Bit 0x1 only drives the app bar update, since the two texts depend on bits 0x2 and
            // 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.codeDetailsVM);
        super.requestRebind();
    }

    @Override
    public void setOffer(@Nullable Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // Bit 0x2 drives only the two text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.offer);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the app bar binding shares this owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setter running during
            // this pass marks a fresh change instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CodeDetailsVM codeDetailsVM = mCodeDetailsVM;
        Offer offer = mOffer;
        String offerDescription = null;
        String offerCode = null;

        // 0x6 means the offer changed (0x2) or everything was invalidated (0x4). A null offer
        // clears both texts.
        if ((dirtyFlags & 0x6L) != 0) {

            if (offer != null) {
                // read offer.getDescription()
                offerDescription = offer.getDescription();
                // read offer.getCode()
                offerCode = offer.getCode();
            }
        }
        // The view model reaches the app bar, whose back button calls its onClickBack.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setViewModel(codeDetailsVM);
        }
        // Example: after setOffer alone dirtyFlags is 0x2, so the texts update here while the app
        // bar block above is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, offerDescription);
            TextViewBindingAdapter.setText(this.mboundView3, offerCode);
        }
        // The app bar runs its own pending bindings now, after it received the view model above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): codeDetailsVM
        flag 1 (0x2L): offer
        flag 2 (0x4L): null
    flag mapping end*/
}
