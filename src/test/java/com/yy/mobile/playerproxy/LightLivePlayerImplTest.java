/*
 * Checks LightLivePlayerImpl under Robolectric against the process-wide LiveKitChannelManager,
 * VideoPlayStatusEventHandler, BarrageRxBus, ServiceProtocol and LiveProtocol singletons. Every
 * player comes from player(), which records each mapped PlayStatus in seen and queues the player
 * for release in tearDown. Each test calls getVideoView before play, then drives SDK callbacks or
 * barrage posts and reads the singletons back. The IO scheduler is swapped for trampoline so Rx
 * work started by play finishes before play returns, and setUp leaves any channel a previous test
 * joined.
 */
package com.yy.mobile.playerproxy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.text.TextPaint;

import com.example.configcenter.Publess;
import com.yy.mobile.barrage.BarrageRxBus;
import com.yy.mobile.channel.OutSideLiveChannelProcessor;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.liveplayer.LightLivePlayer.PlayStatus;
import com.yy.mobile.liveplayer.PlayerConfig;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoManager;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoView;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus.VideoPlayStatusEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.FlowChannelInfo;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoPlayInfo;
import com.yy.mobile.sdkwrapper.servicespi.ServiceProtocol;
import com.yy.mobile.sdkwrapper.yylive.LiveProtocol;
import com.yy.mobile.ui.basicgunview.danmuopengl.DanmakuGLTextureView;
import com.yy.mobile.util.DimenConverter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class LightLivePlayerImplTest {
    /**
     * Publess key holding the danmu switch state; tearDown nulls it so a value set by one test
     * cannot switch danmu off in the next.
     */
    private static final String CFG = "BulletScreenStateConfig1";
    private final List<LightLivePlayerImpl> players = new ArrayList<>();
    /**
     * Statuses in arrival order from every player made here; tests compare the whole list, so an
     * unmapped or post-release status shows up as a failure.
     */
    private final List<PlayStatus> seen = new ArrayList<>();
    /**
     * Both handlers are singletons that outlive each test, which is why setUp leaves the channel
     * before anything plays.
     */
    private final LiveKitChannelManager channel = LiveKitChannelManager.getInstance();
    private final VideoPlayStatusEventHandler status = VideoPlayStatusEventHandler.getInstance();
    private Context ctx;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(ctx);
        // With trampoline, IO-scheduled work runs synchronously on the calling thread, so
        // assertions right after play see its results without waiting.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        channel.leave();
    }

    @After
    public void tearDown() {
        // Releasing every player, including ones a test already released, keeps listeners,
        // subscriptions and bus registrations from reaching the next test.
        for (LightLivePlayerImpl p : players) p.release();
        Publess.setValues(CFG, null);
        // Restores the default IO scheduler handler set in setUp.
        RxJavaPlugins.reset();
    }

    /**
     * The listener is set before any play, so the first status a player maps is already captured.
     */
    private LightLivePlayerImpl player() {
        LightLivePlayerImpl p = new LightLivePlayerImpl();
        players.add(p);
        p.setPlayStatusListener(s -> {
            seen.add(s);
            return Unit.INSTANCE;
        });
        return p;
    }

    @Test
    public void playJoinsAndStartsVideoPauseResumeReleaseLeaves() {
        LightLivePlayerImpl p = player();
        AudienceVideoView view = (AudienceVideoView) p.getVideoView(ctx);
        // The first three longs become the channel's uid, topSid and subSid, and the string is
        // passed through as the video stream JSON.
        p.play(1L, 100L, 200L, 3L, 4L, "{\"line\":2}", true);

        FlowChannelInfo ch = channel.getChannelInfo();
        assertEquals(Arrays.asList(1L, 100L, 200L), Arrays.asList(ch.uid, ch.topSid, ch.subSid));
        assertEquals("{\"line\":2}", channel.getVideoStreamJson());
        assertTrue(AudienceVideoManager.getInstance().isVideoNeedMixture());
        assertTrue(view.isVideoEnable() && view.isInited());
        assertNotNull(view.getVideoId());
        // Stands in for the SDK reporting a status change; the player turns
        // VideoPlayStatus.PLAYING into PlayStatus.PLAYING.
        status.onPlayStatusChanged(new VideoPlayInfo(), VideoPlayStatus.PLAYING);
        assertEquals(Collections.singletonList(PlayStatus.PLAYING), seen);

        p.pause();
        assertFalse(view.isVideoEnable());
        p.resume();
        assertTrue(view.isVideoEnable());
        // needRePlay is false for the playing topSid 100 even with another subSid, and true for a
        // different topSid such as 200.
        assertFalse(p.needRePlay(100L, 5L));
        assertTrue(p.needRePlay(200L, 200L));

        // Release leaves the channel, un-inits the view and drops its video id; the STOP sent
        // afterwards must not reach seen.
        p.release();
        assertNull(channel.getChannelInfo());
        assertFalse(view.isInited());
        assertNull(view.getVideoId());
        status.onPlayStatusChanged(new VideoPlayInfo(), VideoPlayStatus.STOP);
        assertEquals(1, seen.size());
        // Once released, needRePlay is true even for the ids that were just playing.
        assertTrue(p.needRePlay(100L, 200L));
    }

    @Test
    public void playStatusMapsLoadingStopPlayingOnly() {
        LightLivePlayerImpl p = player();
        p.getVideoView(ctx);
        p.play(1L, 100L, 200L, 0L, 0L, "{}", true);
        // Of LOADING, BUFFERING, null, PLAYING and STOP, only three map: BUFFERING and null are
        // dropped, so seen becomes LOADING, PLAYING, STOP.
        for (VideoPlayStatus s : new VideoPlayStatus[]{VideoPlayStatus.LOADING, VideoPlayStatus.BUFFERING, null,
                VideoPlayStatus.PLAYING, VideoPlayStatus.STOP}) {
            status.onPlayStatusChanged(new VideoPlayInfo(), s);
        }
        assertEquals(Arrays.asList(PlayStatus.LOADING, PlayStatus.PLAYING, PlayStatus.STOP), seen);
    }

    @Test
    public void playOverloadsAndConfigDefaults() {
        // The eight-argument overload uses the LIGHT_PLAYER_DANMU_LINE constant, the nine-argument
        // one takes its line count, and a PlayerConfig without danmuLine falls back to 1 line and
        // 14f text size.
        assertEquals(LightLivePlayerImpl.LIGHT_PLAYER_DANMU_LINE,
                danmuLines(p -> p.play(1L, 100L, 200L, 0L, 0L, "{}", true, true)));
        assertEquals(3, danmuLines(p -> p.play(1L, 100L, 200L, 0L, 0L, "{}", true, true, 3)));
        PlayerConfig unset = new PlayerConfig.Builder().topSid(100L).needShowDanmu(true).create();
        assertEquals(1, danmuLines(p -> p.play(unset)));
        assertEquals(1, unset.getDanmuLine());
        assertEquals(14f, unset.getDanmuTxtSize(), 0f);
        PlayerConfig set = new PlayerConfig.Builder().topSid(100L).needShowDanmu(true).danmuLine(2).danmuTxtSize(20f).create();
        assertEquals(2, danmuLines(p -> p.play(set)));
        assertEquals(20f, set.getDanmuTxtSize(), 0f);
    }

    /**
     * Plays with a fresh player through the given call and returns the line count its danmu view
     * was built with.
     */
    private int danmuLines(java.util.function.Consumer<LightLivePlayerImpl> play) {
        LightLivePlayerImpl p = player();
        p.getVideoView(ctx);
        play.accept(p);
        return p.getDanmuView().lines;
    }

    /**
     * Two players share the channel singleton: b's play un-inits a's view, and neither release may
     * leave a channel it did not join.
     */
    @Test
    public void playReleasesPreviousPlayerAndLeavesOnlyItsOwnChannel() {
        LightLivePlayerImpl a = player();
        AudienceVideoView va = (AudienceVideoView) a.getVideoView(ctx);
        a.play(1L, 100L, 1L, 0L, 0L, "{}", true);
        LightLivePlayerImpl b = player();
        AudienceVideoView vb = (AudienceVideoView) b.getVideoView(ctx);
        b.play(1L, 300L, 3L, 0L, 0L, "{}", true);

        assertFalse(va.isInited());
        assertEquals(300L, channel.getChannelInfo().topSid);
        // Only b is still listening, so one LOADING adds exactly one entry.
        status.onPlayStatusChanged(new VideoPlayInfo(), VideoPlayStatus.LOADING);
        assertEquals(1, seen.size());
        a.release();
        assertEquals(300L, channel.getChannelInfo().topSid);

        // Joins a channel outside either player; b.release must un-init its view but keep this
        // join, so topSid stays 500.
        channel.joinWithVideoStream(new FlowChannelInfo(1L, 500L, 5L), "{}", false);
        b.release();
        assertFalse(vb.isInited());
        assertEquals(500L, channel.getChannelInfo().topSid);
    }

    @Test
    public void danmuSubscribesQueuesBarrageAndSendsOldestToFirstFreeLine() {
        OutSideLiveChannelProcessor.Companion.getInstance();
        LightLivePlayerImpl p = player();
        p.getVideoView(ctx);
        p.play(new PlayerConfig.Builder().uid(1L).topSid(100L).subSid(200L).needAudio(true)
                .needShowDanmu(true).danmuLine(2).danmuTxtSize(20f).create());
        // Subscription and bus registration are checked only after work posted to the main looper
        // has run.
        ShadowLooper.idleMainLooper();

        // The subSid 200 is the one ssid subscribed under 31 while this player's danmu is on.
        assertEquals(Collections.singletonList(200L), ServiceProtocol.Factory.get().getSubscribedSsids(31));
        assertTrue(LiveProtocol.Factory.get().getBuses().contains(BarrageRxBus.getInstance()));
        DanmakuGLTextureView view = p.getDanmuView();
        assertTrue(view.onDanmuSwitch());
        // Each post is parsed into a queued message; nothing is drawn until pollFreeLines, so all
        // three stay in getDanmuList.
        for (String m : new String[]{"hello", "world", "third"}) {
            BarrageRxBus.getInstance().post("{\"uid\":9,\"msg\":\"" + m + "\"}");
        }
        assertEquals(3, p.getDanmuList().size());

        view.pollFreeLines();
        LightGunPower first = (LightGunPower) view.getGunPowerOnLine(0);
        assertEquals("hello", first.content);
        assertEquals(9L, first.senderUid);
        TextPaint paint = new TextPaint();
        paint.setTextSize(DimenConverter.sp2px(ctx, 20f));
        // Expected bitmap width is the text width at 20sp rounded to nearest, plus 8dp on each
        // side; for a measured 40.3px that is 40 + 2 * dip2px(8). Height is a fixed 28dp.
        int width = (int) (paint.measureText("hello") + 0.5f) + 2 * DimenConverter.dip2px(ctx, 8);
        assertEquals(width, first.bitmap.getWidth());
        assertEquals(DimenConverter.dip2px(ctx, 28), first.bitmap.getHeight());
        view.pollFreeLines();
        assertEquals("world", view.getGunPowerOnLine(1).content);
        // Both lines are busy, so third stays queued and the list still holds one message.
        view.pollFreeLines(); // no free line: the queue stays
        assertEquals(1, p.getDanmuList().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(view.drawTime));
        view.pollFreeLines();
        assertEquals("third", view.getGunPowerOnLine(0).content);
        assertTrue(p.getDanmuList().isEmpty());

        // Release drops the ssid subscription and the bus registration, so a later post no longer
        // queues anything.
        p.release();
        assertTrue(ServiceProtocol.Factory.get().getSubscribedSsids(31).isEmpty());
        assertFalse(LiveProtocol.Factory.get().getBuses().contains(BarrageRxBus.getInstance()));
        BarrageRxBus.getInstance().post("{\"uid\":9,\"msg\":\"late\"}");
        assertTrue(p.getDanmuList().isEmpty());
    }

    /**
     * Playing again on the same player must tear down the earlier session with that session's own
     * ids and danmu config before starting the new one.
     */
    @Test
    public void replayOnSamePlayerReleasesPreviousSessionWithItsOwnConfig() {
        OutSideLiveChannelProcessor.Companion.getInstance();
        LightLivePlayerImpl p = player();
        p.getVideoView(ctx);
        p.play(1L, 7100L, 7101L, 0L, 0L, "{}", true, true, 2);
        ShadowLooper.idleMainLooper();
        DanmakuGLTextureView first = p.getDanmuView();
        assertTrue(p.needRePlay(7200L, 7201L));
        ShadowLog.clear();
        p.play(1L, 7200L, 7201L, 0L, 0L, "{}", true, true, 2);
        ShadowLooper.idleMainLooper();

        // The player logs whether the previous channel may be left; true here shows the old
        // session was judged leavable on replay.
        assertTrue(ShadowLog.getLogsForTag("LightLivePlayerImpl").stream().anyMatch(l -> l.msg.equals("canLeaveChannel: true")));
        assertEquals(7200L, channel.getChannelInfo().topSid);
        // Only the new subSid remains subscribed; the 7101 subscription went with the old session.
        assertEquals(Collections.singletonList(7201L), ServiceProtocol.Factory.get().getSubscribedSsids(31));
        DanmakuGLTextureView second = p.getDanmuView();
        assertNotNull(second);
        // Each danmu session builds its own view, and barrage posts feed the new one.
        assertNotSame(first, second);
        BarrageRxBus.getInstance().post("{\"uid\":9,\"msg\":\"again\"}");
        second.pollFreeLines();
        assertEquals("again", second.getGunPowerOnLine(0).content);

        // From a danmaku play to a no-danmaku one: the old view, subscription and bus go.
        p.play(new PlayerConfig.Builder().uid(1L).topSid(7300L).subSid(7301L).needAudio(true).create());
        // With needShowDanmu unset, no danmu view exists and the previous danmu session's
        // subscription and bus are gone.
        assertNull(p.getDanmuView());
        assertTrue(ServiceProtocol.Factory.get().getSubscribedSsids(31).isEmpty());
        assertFalse(LiveProtocol.Factory.get().getBuses().contains(BarrageRxBus.getInstance()));
        BarrageRxBus.getInstance().post("{\"uid\":9,\"msg\":\"late\"}");
        assertTrue(p.getDanmuList().isEmpty());
        assertEquals(7300L, channel.getChannelInfo().topSid);
        p.release();
        assertNull(channel.getChannelInfo());
    }

    @Test
    public void danmuStaysOffWhenConfigDisablesOrFailsToPull() {
        // State "1" switches danmu off; "x" cannot be parsed, logs a NumberFormatException and
        // also leaves danmu off, so only "x" may log one.
        for (String state : new String[]{"1", "x"}) {
            Publess.setValues(CFG, Collections.singletonMap("bulletScreenState", state));
            ShadowLog.clear();
            LightLivePlayerImpl p = player();
            p.getVideoView(ctx);
            p.play(1L, 100L, 200L, 0L, 0L, "{}", true, true);
            ShadowLooper.idleMainLooper();
            // The danmu view still exists but its switch is off, and posts are not queued.
            assertFalse(p.getDanmuView().onDanmuSwitch());
            BarrageRxBus.getInstance().post("{\"uid\":9,\"msg\":\"hi\"}");
            assertTrue(p.getDanmuList().isEmpty());
            boolean failed = ShadowLog.getLogsForTag("LightLivePlayerImpl").stream()
                    .anyMatch(l -> l.throwable instanceof NumberFormatException);
            assertEquals(state.equals("x"), failed);
        }
    }
}
