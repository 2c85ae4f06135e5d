/*
 * Binds activity_main: the view model gives the categories button its click handler and is passed
 * to the included drawer menu binding. Views with ids only go to the superclass fields, while the
 * drawer menu is a contained binding whose invalidation, pending checks, lifecycle owner and
 * execution follow this one. Setters set dirty bits; executeBindings clears them under the lock
 * and redoes both steps whenever either bit is set.
 */
package com.quavera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavera.BR;
import com.quavera.R;
import com.quavera.presentation.main.MainVM;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 0 is the root DrawerLayout, 1 the categories button and 2 the included drawer_menu;
        // the views with ids only take 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"drawer_menu"},
            new int[] {2},
            new int[] {R.layout.drawer_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.slider, 4);
        sViewsWithIds.put(R.id.searchEditText, 5);
        sViewsWithIds.put(R.id.storesRecyclerView, 6);
    }
    // views
    @NonNull
    private final Button mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mMainVMOpenCategoriesAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, laid out as in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: searchEditText comes from slot 5 and slider
        // from slot 4, matching the ids put in the static block.
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (DrawerMenuBinding) bindings[2]
            , (Button) bindings[3]
            , (EditText) bindings[5]
            , (ViewPager) bindings[4]
            , (RecyclerView) bindings[6]
            );
        this.drawerLayout.setTag(null);
        // Links drawerMenu to this binding as its container.
        setContainedBinding(this.drawerMenu);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the button handler and sends mainVM to the
        // drawer menu.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test, so a full invalidation rebinds the button and sends
                // mainVM to the drawer menu again.
                mDirtyFlags = 0x2L;
        }
        // The drawer menu keeps its own dirty bits, so it has to be invalidated separately.
        drawerMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the drawer menu counts as pending for this binding too.
        if (drawerMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only mainVM is accepted; any other id returns false.
        if (BR.mainVM == variableId) {
            setMainVM((MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainVM(@Nullable MainVM MainVM) {
        this.mMainVM = MainVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the drawer menu binding shares this owner.
        drawerMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainVM mainVM = mMainVM;
        OnClickListenerImpl mainVMOpenCategoriesAndroidViewViewOnClickListener = null;

        // A null view model leaves the listener null, which clears the button's handler.
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener is created once and reused across passes; only its target changes.
            if (mainVM != null) {
                if (mMainVMOpenCategoriesAndroidViewViewOnClickListener == null) {
                    mMainVMOpenCategoriesAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                mainVMOpenCategoriesAndroidViewViewOnClickListener = mMainVMOpenCategoriesAndroidViewViewOnClickListener.setValue(mainVM);
            }
        }
        // The view model also reaches the drawer menu.
        if ((dirtyFlags & 0x3L) != 0) {

            // drawerMenu receives mainVM even when it is null, so the menu's bindings see the same
            // value as this layout.
            this.drawerMenu.setMainVM(mainVM);
            this.mboundView1.setOnClickListener(mainVMOpenCategoriesAndroidViewViewOnClickListener);
        }
        // Runs the drawer menu's pending work after it received the view model in this pass.
        executeBindingsOn(drawerMenu);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MainVM value;
        public OnClickListenerImpl setValue(MainVM value) {
            this.value = value;
            // Null in, null out: a missing view model leaves the categories button without a
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on to the view model's openCategories.
            this.value.openCategories(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainVM
        flag 1 (0x2L): null
    flag mapping end*/
}
