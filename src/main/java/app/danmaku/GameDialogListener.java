/*
 * Declares no members of its own; everything comes from ReleasableView.
 */
package app.danmaku;

import app.mvp.base.ReleasableView;

public interface GameDialogListener extends ReleasableView {
}
