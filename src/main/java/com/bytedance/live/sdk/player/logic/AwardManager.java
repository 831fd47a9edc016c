/*
 * Keeps the room's lottery awards in a map keyed by id and tells registered listeners about
 * additions, deletions, status changes, join status changes and join count changes. createInstance
 * builds the one current manager and init wires it to the room; if awards are enabled, it fetches
 * the full list through serviceApi. After the first successful fetch it notifies onFirstAwardData
 * once and connects the WebSocket. Socket messages then apply single changes, and a Timer polls
 * the full list while the socket cannot connect. Join and result dialogs open on a manual call or
 * from delayed auto-show jobs posted to a main-thread Handler.
 */
package com.bytedance.live.sdk.player.logic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bytedance.live.common.interfaces.Consumer;
import com.bytedance.live.common.utils.NetUtil;
import com.bytedance.live.sdk.player.AbstractRoomServer;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.dialog.lottery.LotteryJoinDialog;
import com.bytedance.live.sdk.player.dialog.lottery.LotteryMembersDialog;
import com.bytedance.live.sdk.player.dialog.lottery.LotteryResultDialog;
import com.bytedance.live.sdk.player.model.ImageTextItemModel;
import com.bytedance.live.sdk.player.model.vo.Award;
import com.bytedance.live.sdk.player.model.vo.AwardResultInfo;
import com.bytedance.live.sdk.player.net.WSConnector;
import com.bytedance.live.sdk.util.ClickUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class AwardManager {

    public static String TAG = AwardManager.class.getSimpleName();

    /**
     * Runnable posted to mainHandler that opens the award's dialog with tryView false; it keeps
     * its award id so that addAutoShowJob and removeAutoShowJob can find and cancel it through
     * jobMap.
     */
    static class AutoShowDialogJob implements Runnable {
        AwardManager awardManager;
        long awardId;

        public AutoShowDialogJob(AwardManager awardManager, long awardId) {
            this.awardManager = awardManager;
            this.awardId = awardId;
        }

        public long getAwardId() {
            return awardId;
        }

        @Override
        public void run() {
            awardManager.showAwardDialog(awardId, false);
        }
    }

    /**
     * Every callback has an empty body, so subclasses override only the events they need; each one
     * is called synchronously on the thread of the method that changed the award.
     */
    public static abstract class Listener {

        public void onNewAward(Award award) {

        }

        public void onFirstAwardData(List<Award> list) {

        }

        public void awardStatusChanged(Award award) {

        }

        public void awardJoinStatusChanged(Award award) {

        }

        public void awardJoinCountChanged(Award award) {

        }

        public void onAwardDeleted(Award award) {

        }

    }

    private static volatile AwardManager instance;
    private Context context;
    private ServiceApi serviceApi;
    private LanguageManager languageManager;
    private EventBus eventBus;
    private WSConnector wsConnector;


    private Timer loopTimer;
    private TimerTask loopTimerTask;

    /**
     * Stays true until the first full list loads; while true, added awards neither fire onNewAward
     * nor open a dialog, so the initial batch is reported only through onFirstAwardData.
     */
    private boolean isFirstGetData = true;
    private WSConnector.Listener wsListener = new WSConnector.Listener() {
        @Override
        public void onConnected() {
            // The socket now pushes changes, so polling stops, and the full list is fetched once
            // more 5000 ms later to bring the map up to date.
            stopLoopingGetData();
            mainHandler.postDelayed(() -> reloadAwards(), 5000);
        }

        @Override
        public void onConnectFailed() {
            startLoopingGetData();
        }

        @Override
        public void onNewAwardMsg(ImageTextItemModel model) {
            Award award = model.getAward();
            // The deadline is on the elapsedRealtime clock, which wall-clock changes do not move;
            // stayTime is added in that clock's milliseconds.
            award.setLocalDeadLineTime(SystemClock.elapsedRealtime() + award.getStayTime());
            AwardManager.this.addAward(award);
        }

        @Override
        public void onAwardStatusDidChange(Award award) {
            AwardManager.this.updateAwardStatus(award.getId(), award.getStatus());
        }

        @Override
        public void onAwardDeleted(long awardId) {
            AwardManager.this.deleteAward(awardId);
        }

        @Override
        public void onAwardJoinCountDidChange(Award award) {
            AwardManager.this.updateAwardJoinCount(award.getId(), award.getTotalCount());
        }

        private void reloadAwards() {
            AwardManager.this.getAllAwards();
        }
    };

    public static AwardManager getInstance() {
        return instance;
    }

    /**
     * Clears only when the uuid matches the current manager, so a holder of an older manager's
     * uuid cannot destroy a newer one.
     */
    public static void clearInstance(String uuid) {
        if (instance != null && instance.uuid.equals(uuid)) {
            clearInstance();
        }
    }

    private static void clearInstance() {
        if (instance != null) {
            instance.destroy();
        }
        instance = null;
    }

    /**
     * Any existing manager is destroyed first, so each call returns a new manager with a new uuid;
     * it does nothing until init is called.
     */
    public static AwardManager createInstance() {
        clearInstance();
        if (instance == null) {
            synchronized (FloatManager.class) {
                if (instance == null) {
                    instance = new AwardManager();
                }
            }
        }
        return instance;
    }

    private String uuid = UUID.randomUUID().toString();

    private List<Listener> listenerList = new ArrayList<>();
    private Random random = new Random();
    private HashMap<Long, AutoShowDialogJob> jobMap = new HashMap<>();


    private HashMap<Long, Award> awardMap = new HashMap<>();

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * An id already in the map is ignored, so a socket message for an award that is already loaded
     * neither replaces it nor notifies again; every newly added award in status 2 also has its
     * join result queried.
     */
    private synchronized void addAward(Award award) {
        Award target = findAwardById(award.getId());
        if (target != null) {
            return;
        }

        awardMap.put(award.getId(), award);
        if (!isFirstGetData) {
            dispatchNewAwardListener(award);
            showAwardDialog(award.getId(), false);
        }
        if (award.getStatus() == 2) {
            updateAwardJoinStatus(award.getId());
        }


    }

    /**
     * On success the result is stored locally, notifying listeners if it changed, before it
     * reaches the consumer; on failure the consumer receives null, which showResultDialog treats
     * as its own case.
     */
    private void checkAwardJoinResult(long id, Consumer<Integer> consumer) {
        serviceApi.checkAwardResult(serviceApi.getActivityId(), id, new ServiceApi.ResultCallback<AwardResultInfo>() {
            @Override
            public void onSuccess(AwardResultInfo data) {
                updateLocalAwardJoinStatus(id, data.getAwardResult());
                consumer.accept(data.getAwardResult());
            }

            @Override
            public void onFailed(int code, String message) {
                consumer.accept(null);
            }
        });
    }

    /**
     * The containsKey check makes deleting an unknown id a no-op with no callback.
     */
    private synchronized void deleteAward(long awardId) {
        if (awardMap.containsKey(awardId)) {
            Award award = awardMap.get(awardId);
            awardMap.remove(awardId);
            dispatchAwardDeletedListener(award);
        }
    }

    private void dispatchAwardDeletedListener(Award award) {
        for (Listener listener : listenerList) {
            listener.onAwardDeleted(award);
        }
    }

    private void dispatchFirstAwardDataListener(List<Award> list) {
        for (Listener listener : listenerList) {
            listener.onFirstAwardData(list);
        }
    }

    private void dispatchJoinCountChangedListener(Award award) {
        for (Listener listener : listenerList) {
            listener.awardJoinCountChanged(award);
        }
    }

    private void dispatchJoinStatusChangedListener(Award award) {
        for (Listener listener : listenerList) {
            listener.awardJoinStatusChanged(award);
        }
    }

    private void dispatchNewAwardListener(Award award) {
        for (Listener listener : listenerList) {
            listener.onNewAward(award);
        }
    }

    private void dispatchStatusChangedListener(Award award) {
        for (Listener listener : listenerList) {
            listener.awardStatusChanged(award);
        }
    }

    /**
     * Merges a full fetched list into the map; for example, with ids 1 and 2 stored and 2 and 3
     * fetched, 3 is added, 2 is updated and 1 is deleted.
     */
    private synchronized void fullUpdateAwards(List<Award> list) {
        List<Award> addList = new ArrayList<>();
        List<Award> updateList = new ArrayList<>();
        List<Long> newAwardIds = new ArrayList<>();
        List<Long> deleteIds = new ArrayList<>();
        for (Award award : list) {
            Award target = this.findAwardById(award.getId());
            if (target != null) {
                updateList.add(award);
            } else {
                addList.add(award);
            }
            newAwardIds.add(award.getId());
        }

        // Ids are collected first and removed in a later loop, because removing from awardMap
        // while iterating its keySet would throw ConcurrentModificationException.
        for (long id : awardMap.keySet()) {
            if (!newAwardIds.contains(id)) {
                deleteIds.add(id);
            }
        }

        for (Award award : addList) {
            addAward(award);
        }

        for (Award award : updateList) {
            // An existing award keeps its object; only status and total count are copied from the
            // fetched copy, and its other fields are dropped.
            updateAwardStatus(award.getId(), award.getStatus());
            updateAwardJoinCount(award.getId(), award.getTotalCount());
        }

        for (long id : deleteIds) {
            deleteAward(id);
        }

    }

    private void getAllAwards() {
        // Called from init, from the retry below, from the socket's delayed reload, and on the
        // poll Timer's thread.
        serviceApi.getAwardList(serviceApi.getActivityId(), new ServiceApi.ResultCallback<List<Award>>() {
            @Override
            public void onSuccess(List<Award> data) {
                fullUpdateAwards(data);
                // Only the first success notifies and connects the socket; later fetches only
                // merge.
                if (isFirstGetData) {
                    isFirstGetData = false;
                    dispatchFirstAwardDataListener(getAwardList());
                    startWsConnector();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // Until the first load succeeds, retry after getTTL() seconds; destroy() cancels a
                // pending retry, and a manager no longer current (clearInstance) does not retry.
                if (isFirstGetData && instance == AwardManager.this) {
                    mainHandler.postDelayed(() -> getAllAwards(), 1000L * serviceApi.getTTL());
                }
            }
        });
    }

    /**
     * True only when an external user id is set, which is stricter than isAwardEnable, since that
     * also accepts canCustomLogin.
     */
    private boolean isUserInCustom() {
        if (serviceApi == null) {
            return false;
        }
        return serviceApi.getExternalUserId() != 0;
    }

    private void start() {
        getAllAwards();
    }

    private void startWsConnector() {
        wsConnector.setListener(wsListener);
        wsConnector.connect(context, serviceApi.getActivityId(), ServiceApi.mCookie);
    }

    private synchronized void updateAwardJoinCount(long awardId, int totalCount) {
        Award target = this.findAwardById(awardId);
        if (target == null) return;
        if (target.getTotalCount() != totalCount) {
            target.setTotalCount(totalCount);
            dispatchJoinCountChangedListener(target);
        }
    }

    /**
     * Listeners are notified only when the status actually differs from the stored one.
     */
    private synchronized void updateAwardStatus(long awardId, int status) {
        Award target = this.findAwardById(awardId);
        if (target == null) return;

        int lastStatus = target.getStatus();
        if (lastStatus != status) {
            target.setStatus(status);
            dispatchStatusChangedListener(target);

            // A change from status 2 to 4 schedules an auto-show after a random 0 to 9999 ms; for
            // example, nextFloat 0.25 gives 0.25 * 10 * 1000 = 2500 ms.
            if (lastStatus == 2 && status == 4) {
                addAutoShowJob(target.getId(), (long) (random.nextFloat() * 10 * 1000));
            }
        }
    }

    /**
     * Runs in checkAwardJoinResult's success callback; unknown ids are ignored and listeners are
     * told only when the join status changes.
     */
    private void updateLocalAwardJoinStatus(long awardId, int status) {
        Award target = awardMap.get(awardId);
        if (target == null) return;
        if (target.getJoinAwardStatus() != status) {
            target.setJoinAwardStatus(status);
            dispatchJoinStatusChangedListener(target);
        }
    }

    /**
     * An existing job for the id is reused and its pending post removed, so each award has at most
     * one pending auto-show and a new call restarts the delay.
     */
    public void addAutoShowJob(long awardId, long time) {
        AutoShowDialogJob job = jobMap.get(awardId);

        if (job != null) {
            mainHandler.removeCallbacks(job);
        } else {
            job = new AutoShowDialogJob(this, awardId);
        }
        jobMap.put(awardId, job);
        mainHandler.postDelayed(job, time);
    }

    public void addListener(Listener listener) {
        if (listenerList.contains(listener)) {
            return;
        }
        listenerList.add(listener);
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending post on mainHandler: auto-show jobs,
     * the socket's delayed reload and the first-load retry.
     */
    public void destroy() {
        stopLoopingGetData();
        if (wsConnector != null) {
            wsConnector.disconnect();
        }
        listenerList.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }

    public Award findAwardById(long id) {
        return awardMap.get(id);
    }



    /**
     * Returns a new list, so callers can change it freely; its order follows HashMap iteration,
     * not send time.
     */
    public List<Award> getAwardList() {
        return new ArrayList<>(awardMap.values());
    }

    public Context getContext() {
        return context;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public LanguageManager getLanguageManager() {
        return languageManager;
    }

    /**
     * Returns the award with this status that has the largest sendTime, or null if none has it;
     * for example, sendTimes 100 and 300 give the 300 one, and on a tie the first in map order is
     * kept.
     */
    public Award getLastAwardByStatus(int status) {
        Award target = null;
        for (Award award : awardMap.values()) {
            if (award.getStatus() == status) {
                if ((target == null) || (target.getSendTime() < award.getSendTime())) {
                    target = award;
                }
            }
        }
        return target;
    }

    public List<Listener> getListenerList() {
        return listenerList;
    }

    public ServiceApi getServiceApi() {
        return serviceApi;
    }



    public String getUuid() {
        return uuid;
    }

    public WSConnector getWsConnector() {
        return wsConnector;
    }

    /**
     * The fields must be set before start, because getAllAwards reads serviceApi; the WSConnector
     * is created here but connects only after the first list loads.
     */
    public void init(AbstractRoomServer server) {
        this.context = server.getContext();
        this.serviceApi = server.getServiceApi();
        this.languageManager = server.getLanguageManager();
        this.eventBus = server.getEventBus();
        this.wsConnector = new WSConnector();
        if (isAwardEnable()) {
            start();
        }
    }

    public boolean isAwardEnable() {
        if (serviceApi == null) {
            return false;
        }

        return serviceApi.getExternalUserId() != 0 || serviceApi.canCustomLogin();
    }

    /**
     * Calls that ClickUtil.isFastClick(1000L) flags are dropped; a user without an external id is
     * sent to customLogin instead of seeing the dialog.
     */
    public void manualShowAwardDialog(long awardId) {
        if (!isAwardEnable()) {
            return;
        }
        if (ClickUtil.isFastClick(1000L)) {
            return;
        }
        if (isUserInCustom()) {
            showAwardDialog(awardId, true);
        } else {
            serviceApi.customLogin(this.context);
        }

    }

    /**
     * Queries the join result again for each award in status 2; results reach listeners through
     * awardJoinStatusChanged.
     */
    public void onUserInfoChanged() {
        for (Award award : awardMap.values()) {
            if (award.getStatus() == 2) {
                updateAwardJoinStatus(award.getId());
            }
        }

    }

    public void removeAutoShowJob(long id) {
        AutoShowDialogJob job = jobMap.get(id);
        if (job != null) {
            mainHandler.removeCallbacks(job);
            jobMap.remove(id);
        }
    }

    public void removeListener(Listener listener) {
        listenerList.remove(listener);
    }

    /**
     * Cancels any pending auto-show first, so the same award's dialog is not opened twice; status
     * 2 opens the join dialog, status 4 queries the join result before choosing a dialog, and
     * other statuses open nothing.
     */
    public void showAwardDialog(long awardId, boolean tryView) {
        if (!isUserInCustom()) return;
        removeAutoShowJob(awardId);
        Award award = findAwardById(awardId);
        if (award == null) return;
        if (award.getStatus() == 2) {
            new LotteryJoinDialog(this.context, award).show();
        } else if (award.getStatus() == 4) {
            checkAwardJoinResult(awardId, result -> showResultDialog(tryView, award, result));
        }
    }

    /**
     * A Not_Participate result shows the members dialog only when tryView is true; any other
     * result shows the result dialog; a null result (failed query) shows the members dialog only
     * when offline and tryView is true.
     */
    private void showResultDialog(boolean tryView, Award award, Integer result) {

        if (result != null) {
            if (result == AwardResultInfo.Status_Not_Participate) {
                if (!tryView) {
                    return;
                }
            }
            if (result == AwardResultInfo.Status_Not_Participate) {
                new LotteryMembersDialog(context, award).show();
            } else {
                new LotteryResultDialog(context, award).show();
            }
        } else {
            if (!NetUtil.isConnected(context) && tryView) {
                new LotteryMembersDialog(context, award).show();
            }
        }
    }

    /**
     * Any previous timer is stopped first so only one polls; the first run is immediate, then it
     * repeats every getTTL() seconds on the Timer's own thread, for example TTL 5 gives every 5000
     * ms.
     */
    public void startLoopingGetData() {
        stopLoopingGetData();
        loopTimerTask = new TimerTask() {
            @Override
            public void run() {
                getAllAwards();
            }
        };

        loopTimer = new Timer();
        loopTimer.schedule(loopTimerTask, 0, 1000L * serviceApi.getTTL());
    }

    public void stopLoopingGetData() {
        if (loopTimerTask != null) {
            loopTimerTask.cancel();
            loopTimerTask = null;
        }

        if (loopTimer != null) {
            loopTimer.cancel();
            loopTimer = null;
        }
    }

    /**
     * The result is ignored here; listeners learn of a change through updateLocalAwardJoinStatus.
     */
    public void updateAwardJoinStatus(long awardId) {
        checkAwardJoinResult(awardId, result -> {});
    }
}
