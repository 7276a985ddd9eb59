/*
 * Demo screen for CircleTextProgressbar. It looks up twelve progress rings from the activity_test
 * layout and gives several of them one setting each: progress type, line width, duration or
 * colours. A single start button restarts all twelve. Two of the rings report progress through a
 * shared listener, which writes the percentage onto the ring that sent it.
 */
package app.countdown;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CircleTextProgressbar;

public class CountdownActivity extends AppCompatActivity {
    private CircleTextProgressbar defaultProgress;
    private CircleTextProgressbar fiveTextProgress;
    private CircleTextProgressbar redCircleColorProgress;
    private CircleTextProgressbar countProgress;
    private CircleTextProgressbar fiveWideProgress;
    private CircleTextProgressbar fiveNarrowProgress;
    private CircleTextProgressbar redProgress;
    private CircleTextProgressbar redFrameProgress;
    private CircleTextProgressbar redCircleProgress;
    private CircleTextProgressbar redSkipProgress;
    private CircleTextProgressbar redProgressText1;
    private CircleTextProgressbar redProgressText2;

    /**
     * The listener is shared by two rings and tells them apart by the what argument, which is the
     * id given to setCountdownProgressListener. Id 1 updates redProgressText1 and id 2 updates
     * redProgressText2; any other id is ignored. For example, onProgress(2, 40) sets
     * redProgressText2's text to "40%".
     */
    private CircleTextProgressbar.CountdownProgressListener progressListener = new CircleTextProgressbar.CountdownProgressListener() {
        @Override
        public void onProgress(int what, int progress) {
            if (what == 1) {
                redProgressText1.setText(progress + "%");
            } else if (what == 2) {
                redProgressText2.setText(progress + "%");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // The click listener is attached before the fields below are assigned. This works because
        // the fields are read only when the button is tapped, and by then onCreate has filled them
        // in.
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                defaultProgress.reStart();
                fiveTextProgress.reStart();
                redCircleColorProgress.reStart();
                countProgress.reStart();
                fiveWideProgress.reStart();
                fiveNarrowProgress.reStart();
                redProgress.reStart();
                redFrameProgress.reStart();
                redCircleProgress.reStart();
                redProgressText1.reStart();
                redProgressText2.reStart();
                redSkipProgress.reStart();
            }
        });


        defaultProgress = findViewById(R.id.tv_default);
        fiveTextProgress = findViewById(R.id.tv_five_text);
        redCircleColorProgress = findViewById(R.id.tv_red_circle_color);
        countProgress = findViewById(R.id.tv_count);
        // COUNT sets this ring's progress type. Rings without this call keep whatever type the
        // view starts with.
        countProgress.setProgressType(CircleTextProgressbar.ProgressType.COUNT);

        fiveWideProgress = findViewById(R.id.tv_five_wide);
        fiveWideProgress.setProgressLineWidth(30);
        // Only this ring gets setTimeMillis, so its run of 3500 ms differs from the rings that
        // keep the view's own duration.
        fiveWideProgress.setTimeMillis(3500);

        fiveNarrowProgress = findViewById(R.id.tv_five_narrow);
        fiveNarrowProgress.setProgressLineWidth(3);

        redProgress = findViewById(R.id.tv_red_progress);
        redProgress.setProgressColor(Color.RED);

        redFrameProgress = findViewById(R.id.tv_red_frame);
        redFrameProgress.setOutLineColor(Color.RED);

        redCircleProgress = findViewById(R.id.tv_red_circle);
        redCircleProgress.setInCircleColor(Color.RED);

        redProgressText1 = findViewById(R.id.tv_red_progress_text1);
        // Id 1 is the value onProgress receives for this ring. This ring also uses the COUNT type,
        // while redProgressText2 keeps its starting type.
        redProgressText1.setCountdownProgressListener(1, progressListener);
        redProgressText1.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        redProgressText2 = findViewById(R.id.tv_red_progress_text2);
        redProgressText2.setCountdownProgressListener(2, progressListener);

        // This ring combines four of the settings used singly above: outline colour, inner circle
        // colour, progress colour and line width.
        redSkipProgress = findViewById(R.id.tv_red_skip);
        redSkipProgress.setOutLineColor(Color.TRANSPARENT);
        redSkipProgress.setInCircleColor(Color.parseColor("#AAC6C6C6"));
        redSkipProgress.setProgressColor(Color.DKGRAY);
        redSkipProgress.setProgressLineWidth(3);
        
    }

    public void onClick(View view) {
    }
}
