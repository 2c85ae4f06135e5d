/*
 * Binds the navigation drawer to a MainVM. Three pairs of views open home, open about or close the
 * app, and two language views call onClickLanguage with true or false. The isEnglishSelected flag
 * decides which language view looks selected and how three images are rotated. Setters and the
 * observable's change callback record bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears those bits, then recomputes and writes only the groups whose bits are set. The
 * language views use fixed callbacks that read mMainVM at click time, while the other six views
 * get listener objects refreshed whenever the view model changes.
 */
package com.quavera.databinding;

import android.view.View;

import com.quavera.BR;
import com.quavera.R;

public class DrawerMenuBindingImpl extends DrawerMenuBinding implements com.quavera.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only navHeader has an id without a bound expression. It takes slot 9, after the nine
        // bound views in slots 0 to 8, which is why mapBindings is asked for ten slots.
        sViewsWithIds.put(R.id.navHeader, 9);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.ImageView mboundView8;
    // variables
    private OnClickListenerImpl mMainVMOpenHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMainVMOpenAboutAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMainVMCloseAppAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public DrawerMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DrawerMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the isEnglishSelected observable, which
        // executeBindings registers as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quavera.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quavera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside all three masks used in executeBindings (0x7, 0x6 and 0x4), so
                // the first pass and any full refresh write every view and listener.
                mDirtyFlags = 0x4L;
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
        if (BR.mainVM == variableId) {
            setMainVM((com.quavera.presentation.main.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainVM(com.quavera.presentation.main.MainVM MainVM) {
        this.mMainVM = MainVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, through updateRegistration(0, ...) in
        // executeBindings; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainVMIsEnglishSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVMIsEnglishSelected(androidx.databinding.ObservableBoolean MainVMIsEnglishSelected, int fieldId) {
        // Only BR._all dirties the binding. Any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means changes that arrive during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavera.presentation.main.MainVM mainVM = mMainVM;
        androidx.databinding.ObservableBoolean mainVMIsEnglishSelected = null;
        boolean mainVMIsEnglishSelectedGet = false;
        OnClickListenerImpl mainVMOpenHomeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mainVMCloseAppAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mainVMOpenAboutAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable mboundView5Background = null;
        android.graphics.drawable.Drawable mboundView6Background = null;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;
        int mainVMIsEnglishSelectedRotation = 0;

        // Mask 0x7 means the language state is recomputed whether the observable fired (0x1), the
        // view model was replaced (0x2) or a full refresh was requested (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

            // Listeners are refreshed only for a new view model or a full refresh, because a
            // change to isEnglishSelected alone does not change which methods they call.
            if ((dirtyFlags & 0x6L) != 0) {
                // read MainVM != null
                if (mainVM != null) {

                    // Each listener object is created once and reused; setValue points it at the
                    // current view model.
                    if (mMainVMOpenHomeAndroidViewViewOnClickListener == null) {
                        mMainVMOpenHomeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mainVMOpenHomeAndroidViewViewOnClickListener = mMainVMOpenHomeAndroidViewViewOnClickListener.setValue(mainVM);

                    if (mMainVMCloseAppAndroidViewViewOnClickListener == null) {
                        mMainVMCloseAppAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    mainVMCloseAppAndroidViewViewOnClickListener = mMainVMCloseAppAndroidViewViewOnClickListener.setValue(mainVM);

                    if (mMainVMOpenAboutAndroidViewViewOnClickListener == null) {
                        mMainVMOpenAboutAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    mainVMOpenAboutAndroidViewViewOnClickListener = mMainVMOpenAboutAndroidViewViewOnClickListener.setValue(mainVM);
                }
            }

            if (mainVM != null) {
                // read MainVM.isEnglishSelected
                mainVMIsEnglishSelected = mainVM.isEnglishSelected;
            }
            // Registering on every pass moves the change listener from any earlier observable to
            // the current one, or drops it when the value is null. Later set calls on
            // isEnglishSelected then mark bit 0x1 through onFieldChange.
            updateRegistration(0, mainVMIsEnglishSelected);

            // With no view model or no observable the flag stays false, so the views show the
            // not-English state.
            if (mainVMIsEnglishSelected != null) {
                // read MainVM.isEnglishSelected.get()
                mainVMIsEnglishSelectedGet = mainVMIsEnglishSelected.get();
            }
            if(mainVMIsEnglishSelectedGet) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }

            // the selected language gets the highlighted background and white text
            mboundView5Background = mainVMIsEnglishSelectedGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.layout_language_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.layout_language_unselected);
            // Example: with isEnglishSelected true, mboundView5 gets the selected drawable and
            // white text, mboundView6 gets the unselected drawable and gray_text, and the images
            // keep rotation 0. With false the two language views swap looks and the images turn by
            // 180.
            mboundView6TextColor = mainVMIsEnglishSelectedGet ? getColorFromResource(mboundView6, R.color.gray_text) : getColorFromResource(mboundView6, R.color.white);
            mboundView6Background = mainVMIsEnglishSelectedGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.layout_language_unselected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.layout_language_selected);
            // menu arrows are mirrored when English is not selected
            mainVMIsEnglishSelectedRotation = mainVMIsEnglishSelectedGet ? 0 : 180;
            mboundView5TextColor = mainVMIsEnglishSelectedGet ? getColorFromResource(mboundView5, R.color.white) : getColorFromResource(mboundView5, R.color.gray_text);
        }
        // When mainVM is null the listener locals stay null, so these six views lose their click
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(mainVMOpenHomeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(mainVMOpenHomeAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mainVMOpenAboutAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(mainVMOpenAboutAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(mainVMCloseAppAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(mainVMCloseAppAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setRotation exists only from API level 11, so on older builds the images are left
            // unrotated.
            if (getBuildSdkInt() >= 11) { this.mboundView2.setRotation((float) mainVMIsEnglishSelectedRotation); this.mboundView4.setRotation((float) mainVMIsEnglishSelectedRotation); this.mboundView8.setRotation((float) mainVMIsEnglishSelectedRotation); }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            this.mboundView5.setTextColor(mboundView5TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            this.mboundView6.setTextColor(mboundView6TextColor);
        }
        // Only the full-refresh bit attaches the language callbacks, because they look up mMainVM
        // when clicked and need no rebinding when it changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // MainVM != null
        boolean javaLangObjectNull;
        // Source id 2 belongs to mCallback2 on mboundView6 and passes false; id 1 belongs to
        // mCallback1 on mboundView5 and passes true.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // mainVM
                com.quavera.presentation.main.MainVM mainVM1 = mMainVM;
                // MainVM != null
                javaLangObjectNull = (mainVM1) != (null);
                // With no view model the click does nothing.
                if (javaLangObjectNull) {


                    mainVM1.onClickLanguage(callbackArg_0, false);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // MainVM
                com.quavera.presentation.main.MainVM mainVM2 = mMainVM;
                // MainVM != null
                javaLangObjectNull = (mainVM2) != (null);
                if (javaLangObjectNull) {


                    mainVM2.onClickLanguage(callbackArg_0, true);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quavera.presentation.main.MainVM value;
        public OnClickListenerImpl setValue(com.quavera.presentation.main.MainVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openHome(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on mboundView7 and mboundView8 to
     * closeApp.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.quavera.presentation.main.MainVM value;
        public OnClickListenerImpl1 setValue(com.quavera.presentation.main.MainVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.closeApp(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView3 and mboundView4 to openAbout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.quavera.presentation.main.MainVM value;
        public OnClickListenerImpl2 setValue(com.quavera.presentation.main.MainVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openAbout(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): MainVM.isEnglishSelected
        flag 1 (0x2L): MainVM
        flag 2 (0x4L): null
    flag mapping end*/
}
