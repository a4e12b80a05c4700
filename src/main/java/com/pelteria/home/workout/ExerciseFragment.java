/*
 * Runs one exercise screen of a workout. A five-step ready countdown comes first, then a
 * per-second action countdown, each driven by a java.util.Timer whose task counts only while the
 * hosting activity is not paused. bindViews reads the exercise to fill the views and the duration.
 * initData then loads the sound clips, a speech engine and the saved music and sound settings, and
 * either speaks the exercise name or schedules the ready timer. When the ready count runs out, its
 * task hands over to the action timer, and when the action count is spent the outcome goes to the
 * UI thread with a flag telling whether another exercise follows. onStop cancels both timers and
 * onStart rebuilds them for the phase that was running.
 */
package com.pelteria.home.workout;

import android.annotation.TargetApi;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelteria.home.JSApp_yi;
import com.pelteria.home.activitys.PlayingFemActivity_yi;
import com.pelteria.home.widget.BottomProgressBar;
import com.pelteria.home.widget.TotalProgressBar;
import com.gym.homeexercise.free.R;
import com.sup.base.view.CircleProgressBar;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own click, speech-init and media progress listener. setExercise must be called
 * before bindViews, since loadActionInfo and the duration read both dereference the exercise.
 */
public class ExerciseFragment extends BaseFragment implements View.OnClickListener, TextToSpeech.OnInitListener, MediaHelper.ProgressCallback {
    /**
     * Maps fixed keys to loaded SoundPool clip ids: 1 ready, 2 ready tick, 3 action tick, 4 action
     * end, 5 go; the countdown tasks play clips by these keys.
     */
    public Map<Integer, Integer> soundIds;
    public SoundPool soundPool;
    public PlayingFemActivity_yi activity;
    public ImageView actionPreviewImage;
    public ImageView musicButton;
    public ImageView soundButton;
    public TextView actionTimeView;
    public BottomProgressBar bottomProgressBar;
    public RelativeLayout pauseLayout;
    public ImageView actionInfoImage;
    public ImageView pauseImage;
    public ImageView resumeImage;
    public ImageView closeIcon;
    public ImageView actionImage;
    public TextView actionPauseNameView;
    public TextView actionPauseProgressView;
    public TextView actionDescView;
    public TextView readyTextView;
    public TextView skipTextView;
    public TextView textProgressView;
    public RelativeLayout bottomLayout;
    public RelativeLayout resetLayout;
    public CircleProgressBar circleProgressBar;
    public TotalProgressBar totalProgressBar;
    public TextToSpeech tts;
    public ImageView tipsButton;
    /**
     * Serves as this fragment's tag, the value of the static getTagName and the log tag.
     */
    public static String TAG = "com.pelteria.home.mm.Sv";
    @Override
    public String getFragmentTag() {
        return TAG;
    }


    public static String getTagName() {
        return TAG;
    }

    /**
     * Cancelling here leaves both timer fields null, which is what onStart tests to decide whether
     * to rebuild them.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.cancelActionTasks();
        this.cancelReadyTasks();
    }

    @Override
    public void release() {
        // initData made these for this view: the manager's listener, the fragment's own speech
        // engine and the sound clips go with it.
        TtsManager.getInstance().removeListener(this.ttsListener);
        this.tts.shutdown();
        this.soundPool.release();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shown again after onStop: new timers go on with the phase that was running. Once the
        // action has finished (its rest is showing), neither timer runs again.
        if (this.actionTimer == null && this.resetLayout.getVisibility() != View.VISIBLE) {
            this.createTimers();
            if (this.ready) {
                this.actionTimer.schedule(this.actionTask, 1000L, 1000L);
            } else {
                this.readyTimer.schedule(this.readyTask, 1000L, 1000L);
            }
        }
    }

    /**
     * Pausing the activity freezes both countdowns, because each task skips its tick while
     * activity.isPaused() is true; the timers themselves keep firing.
     */
    @Override
    public void onPause() {
        Logger.log(TAG, "调用了  onPause");
        super.onPause();
        activity.pauseWorkout();
    }

    /**
     * A visible pause layout means the workout was paused from the pause button, so returning to
     * the screen leaves it paused.
     */
    @Override
    public void onResume() {
        Logger.log(TAG, "调用了  onResume");
        super.onResume();
        if (pauseLayout.getVisibility() == View.GONE) {
            activity.resumeWorkout();
        }
    }

    /**
     * Seconds left in the action phase; initData sets it from duration and each unpaused action
     * tick takes one off.
     */
    public int actionCountdown;
    public boolean soundOn;
    /**
     * Zero-based position of this exercise; with totalCount it fills the "n/total" labels and
     * decides whether another exercise follows.
     */
    public int currentIndex = 0;
    public int totalCount = 0;
    public int leftCount = 0;
    public int pauseCount = 0;
    /**
     * Ready-phase step counter; each unpaused tick of ReadyCountdownTask lowers it from 5 toward
     * 0, and a tick at 0 starts the action phase.
     */
    public int readyCount = 5;
    /**
     * Action length in one-second ticks, read from the exercise in bindViews and shown followed by
     * two apostrophes.
     */
    public int duration;
    public boolean musicOn;
    public String actionName;
    public SevenFourInfo.WorkoutAction exercise;
    public String actionDesc;
    public Timer actionTimer;
    public ActionCountdownTask actionTask;
    public Timer readyTimer;
    public ReadyCountdownTask readyTask;
    /**
     * When true, onStart reschedules the action timer instead of the ready timer.
     */
    public boolean ready;

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }


    public void setPauseCount(int pauseCount) {
        this.pauseCount = pauseCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setLeftCount(int leftCount) {
        this.leftCount = leftCount;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exervise;
    }

    @Override
    @TargetApi(21)
    public void initData() {
        super.initData();
        // duration is read in bindViews, which must run first; with a duration of 0 the first
        // action tick would end the exercise at once.
        this.actionCountdown = this.duration;
        // Up to 4 simultaneous streams on the music stream.
        this.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        this.soundIds = new HashMap<>();
        this.soundIds.put(1, this.soundPool.load(this.activity, R.raw.audio_ready, 1));
        this.soundIds.put(2, this.soundPool.load(this.activity, R.raw.audio_time, 1));
        this.soundIds.put(3, this.soundPool.load(this.activity, R.raw.audio_countdown, 1));
        this.soundIds.put(4, this.soundPool.load(this.activity, R.raw.audio_end, 1));
        this.soundIds.put(5, this.soundPool.load(this.activity, R.raw.audio_go, 1));
        String mipmapName = "female_" + this.exercise.getPid();
        // The image is found by name at run time, so pid 7 looks up mipmap female_7.
        int id = this.activity.getResources().getIdentifier(mipmapName, "mipmap", this.activity.getPackageName());
        ImageLoader.load(JSApp_yi.getInstance(), this.actionPreviewImage, id);
        this.tts = TtsManager.getInstance().getTts();
        // The listener stays registered with the shared manager until release removes it.
        TtsManager.getInstance().addListener(this.ttsListener);
        // This engine reports to onInit on this fragment, which sets English, and reports finished
        // utterances to utteranceListener.
        this.tts = new TextToSpeech(this.activity, this);
        this.tts.setOnUtteranceCompletedListener(this.utteranceListener);
        this.createTimers();
        // The stored flags hold the on state despite the key names and default to on; MusicPlayer
        // gets state 2 for on and 0 for off, as in onClick.
        this.musicOn = Prefs.getInstance().getBoolean("tag_music_off", true);
        this.soundOn = Prefs.getInstance().getBoolean("tag_sound_off", true);
        int status = this.musicOn ? 2 : 0;
        MusicPlayer.getInstance().setState(status);
        this.musicButton.setSelected(this.musicOn);
        this.soundButton.setSelected(this.soundOn);
        // Rest length is stored as a count defaulting to 20 and scaled by 1000 for the circle bar,
        // so 20 gives a total of 20000.
        long restTime = Prefs.getInstance().getInt("tag_rest_time", 20);
        this.circleProgressBar.setTotalValue(restTime * 1000);
        this.circleProgressBar.addProgressListener(this.circleListener);
        // With a known name, a ready TtsManager and sound on, the name is spoken first.
        // Otherwise the ready countdown starts after 2 s and then ticks every second.
        if (!TextUtils.isEmpty(this.actionName) && TtsManager.getInstance().state == TextToSpeech.SUCCESS && this.soundOn) {
            this.speak(this.actionName, this.actionName);
        } else {
            this.readyTimer.schedule(this.readyTask, 2000L, 1000L);
        }

        UiScheduler.post(new InitDataTask(this));
    }

    /**
     * A cancelled Timer takes no new tasks and a TimerTask can be scheduled only once, so every
     * start needs fresh objects. Both pairs are made even when only one is scheduled, because
     * ReadyCountdownTask schedules actionTask on actionTimer when it ends.
     */
    public final void createTimers() {
        this.actionTimer = new Timer();
        this.actionTask = new ActionCountdownTask();
        this.readyTimer = new Timer();
        this.readyTask = new ReadyCountdownTask();
    }

    /**
     * Dispatches the music, sound and tips buttons by view id.
     */
    public void onClick(View v) {
        boolean state;
        switch (v.getId()) {
            case R.id.bgMusicOff:
                state = this.musicButton.isSelected();
                // A selected music button means music is on, so a click toggles music and stores
                // the new state.
                if (state) {
                    Logger.log(TAG, "设置静音");
                    MusicPlayer.getInstance().setState(0);
                    this.activity.onMusicStateChanged(false);
                } else {
                    Logger.log(TAG, "设置非静音");
                    MusicPlayer.getInstance().setState(2);
                    this.activity.onMusicStateChanged(true);
                }

                // Example: with music on, the button is selected, so a click sets state 0, makes
                // musicOn false, unselects the button and saves false.
                this.musicOn = !state;
                v.setSelected(this.musicOn);
                Prefs.getInstance().putBoolean("tag_music_off", this.musicOn);
                break;
            case R.id.soundOff:
                // Sound cues and speech play only while soundOn is true, as speak and both
                // countdown tasks test it.
                this.soundOn = !this.soundButton.isSelected();
                v.setSelected(this.soundOn);
                Prefs.getInstance().putBoolean("tag_sound_off", this.soundOn);
                break;
            case R.id.iv_tips:
                TipDialog tipDialog = new TipDialog(getActivity(), exercise);
                tipDialog.show();
                break;
        }

    }

    public void onInit(int status) {
        // A missing or unsupported language only shows a short toast.
        if (status == TextToSpeech.SUCCESS) {
            int result = this.tts.setLanguage(Locale.ENGLISH);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(this.activity, "数据丢失或不支持", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Must run before initData, which uses activity, duration and actionName set here.
     */
    @Override
    public void bindViews() {
        super.bindViews();
        // The host must be a PlayingFemActivity_yi, or this cast throws ClassCastException.
        this.activity = (PlayingFemActivity_yi) this.getActivity();
        this.actionPreviewImage = (ImageView) rootView.findViewById(R.id.iv_action);
        this.musicButton = (ImageView) rootView.findViewById(R.id.bgMusicOff);
        this.soundButton = (ImageView) rootView.findViewById(R.id.soundOff);
        this.actionTimeView = (TextView) rootView.findViewById(R.id.actionTime);
        this.bottomProgressBar = (BottomProgressBar) rootView.findViewById(R.id.bottomProgress);
        this.pauseLayout = (RelativeLayout) rootView.findViewById(R.id.puaseLayout);
        this.pauseImage = (ImageView) rootView.findViewById(R.id.puaseImage);
        this.resumeImage = (ImageView) rootView.findViewById(R.id.resumeImage);
        this.actionInfoImage = (ImageView) rootView.findViewById(R.id.actionInfoImage);
        this.closeIcon = (ImageView) rootView.findViewById(R.id.closeIcon);
        this.actionImage = (ImageView) rootView.findViewById(R.id.actionImage);
        this.actionPauseNameView = (TextView) rootView.findViewById(R.id.actionPuaseName);
        this.actionPauseProgressView = (TextView) rootView.findViewById(R.id.actionPuaseProgress);
        this.actionDescView = (TextView) rootView.findViewById(R.id.actionDesc);
        this.readyTextView = (TextView) rootView.findViewById(R.id.readyText);
        this.skipTextView = (TextView) rootView.findViewById(R.id.skipText);
        this.bottomLayout = (RelativeLayout) rootView.findViewById(R.id.bottomLayout);
        this.resetLayout = (RelativeLayout) rootView.findViewById(R.id.resetLayout);
        this.circleProgressBar = (CircleProgressBar) rootView.findViewById(R.id.circleProgressBar);
        this.totalProgressBar = (TotalProgressBar) rootView.findViewById(R.id.totalProgressBar);
        this.textProgressView = (TextView) rootView.findViewById(R.id.textProgress);
        this.tipsButton = (ImageView) rootView.findViewById(R.id.iv_tips);
        // loadActionInfo needs exercise, currentIndex and totalCount to be set already.
        this.loadActionInfo();
        this.duration = this.exercise.getDuration();
        this.bottomProgressBar.setTotalTime(this.duration);
        this.actionTimeView.setText(duration + "''");
        this.musicButton.setOnClickListener(this);
        this.soundButton.setOnClickListener(this);
        this.bottomLayout.setOnClickListener(this);
        // The skip, info, resume, pause, close and bottom-bar handlers are the listener objects
        // built in field initializers, each holding this fragment.
        this.skipTextView.setOnClickListener(this.skipClick);
        this.actionInfoImage.setOnClickListener(this.infoClick);
        this.resumeImage.setOnClickListener(this.resumeClick);
        this.pauseImage.setOnClickListener(this.pauseImageClick);
        this.closeIcon.setOnClickListener(this.closeClick);
        this.bottomProgressBar.setOnClickButtonListener(this.bottomProgressListener);
        this.tipsButton.setOnClickListener(this);
        // The first exercise has none before it, so the bar's left control is hidden.
        if (this.currentIndex == 0) {
            this.bottomProgressBar.setLeftVisiblity(View.GONE);
        }

    }

    public BottomProgressBar.OnButtonClickListener bottomProgressListener = new BottomButtonListener(this);

    /**
     * The null checks let it run more than once, for example from the finished action task and
     * again from onStop; nulling the fields tells onStart to rebuild.
     */
    public void cancelActionTasks() {
        if (this.actionTask != null) {
            this.actionTask.cancel();
            this.actionTask = null;
        }

        if (this.actionTimer != null) {
            this.actionTimer.cancel();
            this.actionTimer = null;
        }

    }

    /**
     * Also called from inside the ready task when it ends; Timer.cancel there lets the current run
     * finish and stops any later ones.
     */
    public void cancelReadyTasks() {
        if (this.readyTask != null) {
            this.readyTask.cancel();
            this.readyTask = null;
        }

        if (this.readyTimer != null) {
            this.readyTimer.cancel();
            this.readyTimer = null;
        }

    }

    public View.OnClickListener resumeClick = new ResumeClickListener(this);

    public View.OnClickListener pauseImageClick = new PauseImageClickListener(this);

    public View.OnClickListener closeClick = new CloseClickListener(this);

    public View.OnClickListener infoClick = new ActionInfoClickListener(this);

    public View.OnClickListener skipClick = new SkipClickListener(this);

    /**
     * Showing the pause layout also shows bottomLayout and asks the activity to load an ad.
     * onResume reads this layout's visibility to decide whether to resume.
     */
    public void showPauseLayout() {
        this.pauseLayout.setVisibility(View.VISIBLE);
        this.activity.loadAd();
        this.bottomLayout.setVisibility(View.VISIBLE);
    }

    public void hidePauseLayout() {
        this.pauseLayout.setVisibility(View.GONE);
        this.bottomLayout.setVisibility(View.GONE);
    }

    /**
     * Falls back to the application context while activity is still null. Resources are found by
     * name from pid, so pid 12 gives mipmap female_12 and string female_name_12. An id of 0 means
     * no such resource exists, and that view keeps its content.
     */
    public final void loadActionInfo() {
        ContextWrapper context = this.activity == null ? BaseApplication.getInstance() : this.activity;
        String mipmapName = "female_" + this.exercise.getPid();
        int id = context.getResources().getIdentifier(mipmapName, "mipmap", context.getPackageName());
        if (id != 0) {
            Logger.log(TAG, "mipmapId: " + id);
            ImageLoader.load(activity, actionImage, id);
        }

        String nameKey = "female_name_" + this.exercise.getPid();
        int nameId = context.getResources().getIdentifier(nameKey, "string", context.getPackageName());
        Logger.log(TAG, "nameId: " + nameId + " , pid : " + this.exercise.getPid());
        if (nameId != 0) {
            this.actionName = getString(nameId);
            this.actionName = StringUtils.format(this.actionName);
            this.actionPauseNameView.setText(this.actionName);
            this.actionDescView.setText(this.actionName);
        }

        // The int addition happens before the string concatenation, so index 0 of 10 shows "1/10".
        this.textProgressView.setText(this.currentIndex + 1 + "/" + this.totalCount);
        this.actionPauseProgressView.setText(this.currentIndex + 1 + "/" + this.totalCount);
    }

    /**
     * Speaks only when sound is on and the engine is idle, so a request that arrives while speech
     * is playing is dropped, not queued. The utterance id goes in the params map so
     * utteranceListener can tell which utterance ended.
     */
    @TargetApi(21)
    public final void speak(String text, String utteranceId) {
        if (this.soundOn) {
            Logger.log(TAG, "speak: " + text);
            HashMap<String, String> params = new HashMap<>();
            params.put("utteranceId", utteranceId);
            if (this.tts != null && !this.tts.isSpeaking()) {
                if(soundOn){
                    this.tts.setPitch(1.0f);
                    this.tts.speak(text, TextToSpeech.QUEUE_FLUSH, params);
                }

            }

        }
    }

    /**
     * Set on the fragment's own engine in initData; it receives the ids that speak passes.
     */
    public TextToSpeech.OnUtteranceCompletedListener utteranceListener  = new UtteranceListener(this);

    /**
     * Runs on the Timer thread once a second and changes the UI only through posts. Count 5 shows
     * ready and plays its clip. Counts 4, 3 and 2 show and speak 3, 2 and 1 with a tick clip.
     * Count 1 shows go, and the next tick at 0 ends the phase: six unpaused ticks in all.
     */
    class ReadyCountdownTask extends TimerTask {
        ReadyCountdownTask() {
        }

        public void run() {
            if (!ExerciseFragment.this.activity.isPaused()) {
                if (ExerciseFragment.this.readyCount > 0) {
                    String text;
                    if (ExerciseFragment.this.readyCount == 5) {
                        ExerciseFragment.this.playCountdown(ExerciseFragment.this.activity.getString(R.string.tip_ready), 0);
                        text = ExerciseFragment.this.activity.getString(R.string.tip_ready);
                        ExerciseFragment.this.showTipText(text);
                        if (ExerciseFragment.this.soundOn) {
                            ExerciseFragment.this.soundPool.play(ExerciseFragment.this.soundIds.get(1), 1.0F, 1.0F, 0, 0, 1.0F);
                        }
                    } else if (ExerciseFragment.this.readyCount == 1) {
                        text = ExerciseFragment.this.activity.getString(R.string.tip_go);
                        if (ExerciseFragment.this.soundOn) {
                            ExerciseFragment.this.soundPool.play(ExerciseFragment.this.soundIds.get(5), 1.0F, 1.0F, 0, 0, 1.0F);
                        }

                        ExerciseFragment.this.showTipText(text);
                    } else {
                        ExerciseFragment.this.showTipText(String.valueOf(ExerciseFragment.this.readyCount - 1));
                        ExerciseFragment.this.speak(String.valueOf(ExerciseFragment.this.readyCount - 1), String.valueOf(ExerciseFragment.this.readyCount - 1));
                        if (ExerciseFragment.this.soundOn) {
                            ExerciseFragment.this.soundPool.play(ExerciseFragment.this.soundIds.get(2), 1.0F, 1.0F, 0, 0, 1.0F);
                        }
                    }

                    ExerciseFragment.this.readyCount--;
                } else {
                    // Posts the finish to the UI, stops this timer and starts the action countdown
                    // one second later on the actionTimer made alongside it in createTimers.
                    ExerciseFragment.this.readyTextView.post(new ReadyFinishedRunnable(ExerciseFragment.this));
                    ExerciseFragment.this.cancelReadyTasks();
                    ExerciseFragment.this.actionTimer.schedule(ExerciseFragment.this.actionTask, 1000L, 1000L);
                }

            }
        }
    }

    /**
     * Called from the timer thread, so the text is set through a post on the view.
     */
    public final void showTipText(String text) {
        this.readyTextView.post(new ReadyTextRunnable(this, text));
    }

    /**
     * Each unpaused tick takes one off and hands the new value to scheduleCountdown. With sound
     * on, 3, 2 and 1 are spoken, 0 plays the end clip and other values play the tick clip. For a
     * duration of 30, ticks 1 to 26 play the tick clip, ticks 27 to 29 speak 3, 2 and 1, tick 30
     * plays the end clip and tick 31 finishes.
     */
    class ActionCountdownTask extends TimerTask {
        ActionCountdownTask() {
        }

        public void run() {
            if (!ExerciseFragment.this.activity.isPaused()) {
                if (ExerciseFragment.this.actionCountdown > 0) {
                    ExerciseFragment.this.actionCountdown--;
                    ExerciseFragment.this.scheduleCountdown(ExerciseFragment.this.actionCountdown);
                    // With sound off only the cues are skipped; the count and the progress still
                    // update.
                    if (!ExerciseFragment.this.soundOn) {
                        return;
                    }

                    if (ExerciseFragment.this.actionCountdown > 0 && ExerciseFragment.this.actionCountdown <= 3) {
                        ExerciseFragment.this.speak(String.valueOf(ExerciseFragment.this.actionCountdown), "countdownNumber");
                    } else if (ExerciseFragment.this.actionCountdown == 0) {
                        ExerciseFragment.this.soundPool.play(ExerciseFragment.this.soundIds.get(4), 1.0F, 1.0F, 0, 0, 1.0F);
                    } else {
                        ExerciseFragment.this.soundPool.play(ExerciseFragment.this.soundIds.get(3), 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                } else {
                    ExerciseFragment.this.cancelActionTasks();
                    // nextAction is 1 while exercises remain and 0 on the last one, so index 9 of
                    // 10 gives 0.
                    int nextAction = ExerciseFragment.this.currentIndex < ExerciseFragment.this.totalCount - 1 ? 1 : 0;
                    ExerciseFragment.this.showStatusOnUi(nextAction);
                }

            }
        }
    }

    /**
     * The action task runs on the Timer thread, so the finish is handed to the activity's UI
     * thread.
     */
    public final void showStatusOnUi(int nextAction) {
        this.activity.runOnUiThread(new ActionFinishedRunnable(this, nextAction));
    }

    /**
     * Registered with TtsManager in initData and removed in release.
     */
    public TtsManager.TtsListener ttsListener = new TtsStateListener(this);

    /**
     * Added to circleProgressBar in initData, whose total comes from the saved rest time.
     */
    public CircleProgressBar.OnProgressListener circleListener = new RestProgressListener(this);

    /**
     * Negative values are dropped; others are handed to UiScheduler's worker executor.
     */
    public final void scheduleCountdown(final int pass) {
        if (pass >= 0) {
            UiScheduler.worker().execute(new CountdownRunnable(this, pass));
        }

    }

    public final void playCountdown(String text, int state) {
    }

    public void setActionDesc(String desc) {
        this.actionDesc = desc;
    }

    /**
     * pid is a string resource id whose text becomes the log label; the operation "share" would
     * log the event content_share.
     */
    public void shareExerciseInfo(int pid, String operation) {
        String eventName = "content_" + operation;
        String label = this.getString(pid);
        EventLogger.log(this.activity, operation, eventName, label);
    }

    public void setExercise(SevenFourInfo.WorkoutAction exercise) {
        this.exercise = exercise;
    }


    @Override
    public void lazyLoad() {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
    }
}
