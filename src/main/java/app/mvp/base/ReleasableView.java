/*
 * Contract for a view that can free its resources via release().
 */
package app.mvp.base;

/**
 * 可以销毁的View
 */
public interface ReleasableView {
    void release();
}
