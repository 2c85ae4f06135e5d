/*
 * Binds one offer row: setting offer or calling invalidateAll sets a flag and schedules a rebind,
 * and executeBindings then writes the offer's code into codeView and its description into the
 * other text view. The share and open-store buttons are only located by id and exposed through the
 * base class; this binding sets nothing on them.
 */
package com.quavera.databinding;

import android.view.View;

import com.quavera.BR;
import com.quavera.R;

public class ItemCodeDetailsBindingImpl extends ItemCodeDetailsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-2 are the tagged views (root, description, codeView); the buttons have ids only
        // and take 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share, 3);
        sViewsWithIds.put(R.id.openStore, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    /**
     * Every bit starts set; the constructor's invalidateAll then narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCodeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: three tagged views plus the two buttons found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCodeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's order, codeView, openStore, share, which is why 4
        // precedes 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        // Only tagged views have their tags cleared; the id-only buttons are left as they are.
        this.codeView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than offer returns false.
        if (BR.offer == variableId) {
            setOffer((com.quavera.model.remote.entity.Offer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(com.quavera.model.remote.entity.Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so both texts are rewritten
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Offer is not observed, so a change inside the same Offer object shows only after
        // setOffer or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavera.model.remote.entity.Offer offer = mOffer;
        java.lang.String offerDescription = null;
        java.lang.String offerCode = null;

        // A null offer clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {

            if (offer != null) {
                // read offer.getDescription()
                offerDescription = offer.getDescription();
                // read offer.getCode()
                offerCode = offer.getCode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together on every pass that reaches here, never one alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, offerCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, offerDescription);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
    flag mapping end*/
}
