/*
 * Two startup hooks, each taking the Application, for module initialisers to implement.
 */
package com.fd.spice.android.base.base;

import android.app.Application;

public interface IModuleInit {

    void onInitAhead(Application application);

    void onInitLow(Application application);
}
