/*
 * Shows categories in a three-column staggered grid and opens the stores screen for the tapped
 * category. onCreate binds the layout and view model and starts the fetch, then builds the
 * adapter, then attaches observers. The view model's categories LiveData feeds the adapter, and
 * its event LiveData goes to the inherited event handler.
 */
package com.quavera.presentation.categories;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quavera.R;
import com.quavera.common.base.BaseActivity;
import com.quavera.common.base.ViewModelFactory;
import com.quavera.databinding.ActivityCategoriesBinding;
import com.quavera.model.remote.entity.Category;
import com.quavera.presentation.adapters.main.CategoryAdapter;
import com.quavera.presentation.stores.StoresActivity;

import java.util.List;

public class CategoriesActivity extends BaseActivity {
    CategoriesVM categoriesVM;
    ActivityCategoriesBinding binding;
    CategoryAdapter categoryAdapter;

    //region Base Method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first because it assigns categoriesVM and binding, which the next two calls
        // use.
        bindView();
        setCategoriesRecyclerView();
        handleEvent();
    }
    //endregion

    //region Handle Event
    private void handleEvent() {
        // The adapter already exists at this point, so the first delivered list has somewhere to
        // go.
        categoriesVM.categories.observe(this, this::updateCategoryList);
        categoriesVM.event.observe(this, event -> handleEvent(event));
    }
    //endregion

    //region Set & Init
    private void updateCategoryList(List<Category> categoryList) {
        categoryAdapter.setData(categoryList, true);
    }

    private void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_categories);
        categoriesVM = new ViewModelProvider(this, new ViewModelFactory(CategoriesVM.class.getSimpleName())).get(CategoriesVM.class);
        binding.setLifecycleOwner(this);
        // The fetch starts before any observer is attached, but LiveData keeps the latest value
        // and delivers it once the activity is started, so an early result is not lost.
        categoriesVM.getAllCategories();
        binding.setCategoriesVM(categoriesVM);
    }

    private void setCategoriesRecyclerView() {
        categoryAdapter = new CategoryAdapter();
        categoryAdapter.onItemCLickListener = category -> {
            Intent i = new Intent(CategoriesActivity.this, StoresActivity.class);
            // StoresActivity receives the tapped category's id under the "CategoryId" extra key.
            i.putExtra("CategoryId", category.getId());
            startActivity(i);
        };
        binding.categoriesRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.categoriesRecyclerView.setAdapter(categoryAdapter);
        binding.categoriesRecyclerView.setNestedScrollingEnabled(false);
    }
    //endregion

}
