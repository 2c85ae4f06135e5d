/*
 * Builds view models from a name string given at construction rather than from the requested
 * class. Names are compared exactly against a fixed set. Data-backed screens get a fresh
 * MainRepository or UserRepository wrapping an APICall service from the shared APIConfiguration.
 * The registration and about view models take no dependencies.
 */
package com.quavera.common.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quavera.model.remote.APICall;
import com.quavera.model.remote.config.APIConfiguration;
import com.quavera.model.repository.MainRepository;
import com.quavera.model.repository.UserRepository;
import com.quavera.presentation.about.AboutVM;
import com.quavera.presentation.categories.CategoriesVM;
import com.quavera.presentation.codedetails.CodeDetailsVM;
import com.quavera.presentation.main.MainVM;
import com.quavera.presentation.registration.CodeVerificationVM;
import com.quavera.presentation.registration.RegisterVM;
import com.quavera.presentation.splash.SplashVM;
import com.quavera.presentation.stores.StoresVM;

public class ViewModelFactory implements ViewModelProvider.Factory {
    String viewModelName = null;

    public ViewModelFactory(String viewModelName) {
        this.viewModelName = viewModelName;
    }


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (viewModelName.equals("RegisterVM")) {
            return (T) new RegisterVM();
        } else if (viewModelName.equals("CodeVerificationVM")) {
            return (T) new CodeVerificationVM();
        }
        else if (viewModelName.equals("AboutVM")) {
            return (T) new AboutVM();
        }else if (viewModelName.equals("MainVM")) {
            return (T) new MainVM(new MainRepository(getApiService()));
        }else if (viewModelName.equals("CategoriesVM")) {
            return (T) new CategoriesVM(new MainRepository(getApiService()));
        }
        else if (viewModelName.equals("StoresVM")) {
            return (T) new StoresVM(new MainRepository(getApiService()));
        }
        else if (viewModelName.equals("CodeDetailsVM")) {
            return (T) new CodeDetailsVM(new MainRepository(getApiService()));
        }else  if (viewModelName.equals("SplashVM")) {
            return (T) new SplashVM(new UserRepository(getApiService()));
        }


        throw new IllegalArgumentException("not implemented");
    }

    /**
     * Called once per repository built, so each view model's repository gets its own createService
     * result.
     */
    APICall getApiService() {
        return APIConfiguration.getInstance().createService(APICall.class);
    }
}
