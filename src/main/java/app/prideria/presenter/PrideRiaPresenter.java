/*
 * Abstract fragment type that EggsPagerAdapter pages through; each subclass implements these three
 * hooks.
 */
package app.prideria.presenter;

import app.base.BaseFragment;

public abstract class PrideRiaPresenter extends BaseFragment {

    public abstract void getUserDollList(int nextId);
    public abstract void setStatus(int status);
    public abstract void getPrideRia();
}
