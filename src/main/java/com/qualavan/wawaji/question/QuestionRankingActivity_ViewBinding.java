/*
 * Binds the six annotated views of QuestionRankingActivity and later releases them. The
 * constructor looks each view up by id in a source view and assigns it straight to the activity's
 * field. unbind clears the stored activity first and then nulls the same six fields. The first
 * constructor makes the window's decor view the source, so the lookup covers the whole activity
 * layout.
 */
package com.qualavan.wawaji.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.SameTitleBarView;

public class QuestionRankingActivity_ViewBinding implements Unbinder {
  private QuestionRankingActivity target;

  @UiThread
  public QuestionRankingActivity_ViewBinding(QuestionRankingActivity target) {
    // The decor view is the root of the activity window, so every id set by setContentView can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionRankingActivity_ViewBinding(QuestionRankingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name is included in the message.
    target.questionRankingList = Utils.findRequiredViewAsType(source, R.id.question_ranking_list, "field 'questionRankingList'", RecyclerView.class);
    target.questionRankingNum = Utils.findRequiredViewAsType(source, R.id.question_ranking_num, "field 'questionRankingNum'", TextView.class);
    target.questionRankingUserImg = Utils.findRequiredViewAsType(source, R.id.question_ranking_user_img, "field 'questionRankingUserImg'", CommRoundAngleImageView.class);
    target.questionRankingName = Utils.findRequiredViewAsType(source, R.id.question_ranking_name, "field 'questionRankingName'", TextView.class);
    target.questionRankingCoin = Utils.findRequiredViewAsType(source, R.id.question_ranking_coin, "field 'questionRankingCoin'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionRankingActivity target = this.target;
    // Clearing target before nulling the fields means a second unbind call throws here rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionRankingList = null;
    target.questionRankingNum = null;
    target.questionRankingUserImg = null;
    target.questionRankingName = null;
    target.questionRankingCoin = null;
    target.titleBar = null;
  }
}
