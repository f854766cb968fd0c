package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.idling.IdlingResources;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import app.crm2.CartChecker;
import app.impulse.MixRepository;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's hands and eyes: starts the launcher activity the way Android would, runs the activities
 * the app starts (a back stack with results), lets the app run until it is idle, and reads and acts
 * on the screen (tap, type, back, scan, shot). It creates no class of the app; the app does.
 */
public final class AppDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> requests = new ArrayList<>();
    /** Intents that leave the app (store page, dialer, browser, share), in order. */
    public final List<Intent> outside = new ArrayList<>();
    private int toastsSeen;
    private String lastToast;
    /** The activities the host has paused, and of those the ones it has stopped (each callback runs once). */
    private final java.util.Set<ActivityController<? extends Activity>> paused = new java.util.HashSet<>();
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();

    /** Starts the activity whose intent filter is MAIN/LAUNCHER and lets the app settle. */
    public AppDriver start() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        main.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        return start(main);
    }

    /** Starts an activity from an intent, as another app or the launcher would, and settles. */
    public AppDriver start(Intent intent) {
        // The user has allowed the device's camera (scanner) and microphone (voice search).
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        if (stack.isEmpty()) {
            IdlingResources.reset(); // requests left in flight by an earlier app of this process never answer
            newProcess();
        }
        launch(intent, null);
        settle();
        return this;
    }

    /**
     * What a new process starts with (the host's process is shared by the tests): no cart checked yet,
     * no product mixes cached, and no cart, order, client or delivery address loaded (each singleton
     * reloads from storage).
     */
    private static void newProcess() {
        CartChecker.cartCheckInProgress = false;
        MixRepository.clearCache();
        MixRepository.pagedMixesByCategory.clear();
        MixRepository.recentMixes.clear();
        MixRepository.historyMixes.clear();
        MixRepository.currentCategoryId = null;
        for (Class<?> c : new Class<?>[] {com.caltanor.core.singletons.Cart.class, com.caltanor.core.singletons.CurrentOrder.class,
                com.caltanor.core.singletons.ClientAddresss.class, com.caltanor.core.singletons.Client.class}) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField("singleton");
                f.setAccessible(true);
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public Activity activity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the main looper and the app's requests until nothing is left to do now (at most 20 s).
     */
    public void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 20_000;
        long waited = 0;
        int quiet = 0;
        while (System.currentTimeMillis() < deadline) {
            looper.idle();
            boolean changed = manageActivities();
            // The app's request count, unless the replacement has had nothing to answer for a second
            // (a request of an app that is gone, or one the app sent outside its counted wrappers).
            boolean requests = !IdlingResources.isIdleNow() && (backend.Backend.shared().inFlight() > 0
                    || System.currentTimeMillis() - Math.max(backend.Backend.shared().lastAnswerAt(), IdlingResources.lastChange()) < 1000);
            if (changed || requests || !looper.isIdle()) {
                quiet = 0;
            } else if (++quiet >= 3 && endDrawerMoves()) {
                quiet = 0; // a drawer that was moving is open or closed now: its callbacks run
            } else if (quiet >= 3) {
                // work posted for soon (a splash delay, a debounce) runs too: the app's clock moves
                // on once by 5 s
                Duration next = looper.getNextScheduledTaskTime();
                long due = next.toMillis() - android.os.SystemClock.uptimeMillis();
                if (waited > 0 || next.toMillis() == 0 || due > 5_000) {
                    return;
                }
                looper.idleFor(Duration.ofMillis(5_000));
                waited = 5_000;
                quiet = 0;
            }
            sleep(15);
        }
    }

    /**
     * A drawer (DrawerLayout) opens and closes by an animation that moves on as the window is drawn
     * (its computeScroll); the host draws nothing, so a moving drawer is run to its end here.
     */
    private boolean endDrawerMoves() {
        View root = top();
        List<View> views = new ArrayList<>();
        if (root != null) {
            collect(root, views);
        }
        boolean moved = false;
        for (View v : views) {
            if (v instanceof androidx.drawerlayout.widget.DrawerLayout) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    ViewGroup.LayoutParams lp = ((ViewGroup) v).getChildAt(i).getLayoutParams();
                    try {
                        java.lang.reflect.Field state = lp.getClass().getDeclaredField("openState");
                        state.setAccessible(true);
                        if ((state.getInt(lp) & 6) != 0) { // opening or closing
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000));
                            v.computeScroll();
                            moved = true;
                        }
                    } catch (ReflectiveOperationException e) {
                        // not a drawer's own layout params
                    }
                }
            }
        }
        return moved;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts what the app asked to start and closes what finished; true when anything changed. */
    private boolean manageActivities() {
        boolean changed = false;
        while (true) {
            Activity from = activity();
            Intent intent;
            int requestCode = -1;
            if (from != null) {
                // one record of each start serves both lists of the shared instrumentation
                ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
                intent = shadowOf(from).getNextStartedActivity();
                requestCode = started == null ? -1 : started.requestCode;
            } else {
                intent = shadowOf(app).getNextStartedActivity();
            }
            if (intent == null) {
                break;
            }
            launch(intent, requestCode >= 0 ? from : null);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing() || controller.get().isDestroyed()) {
                finish(controller, i, i == stack.size() - 1);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * As a device finishes an activity: it is paused, the one below gets its result and, when the
     * finished one was on top, comes back (restarted and resumed); then the finished one stops and is
     * destroyed.
     */
    private void finish(ActivityController<? extends Activity> controller, int index, boolean resumeBelow) {
        Activity done = controller.get();
        stack.remove(index);
        Intent request = requests.remove(index);
        if (!done.isDestroyed()) {
            pause(controller);
        }
        if (request != null && index > 0 && index - 1 < stack.size()) {
            ShadowActivity shadow = shadowOf(done);
            shadowOf(stack.get(index - 1).get()).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        }
        if (resumeBelow && !stack.isEmpty()) {
            resume(stack.get(stack.size() - 1));
        }
        if (!done.isDestroyed()) {
            stop(controller);
            controller.destroy();
        }
        paused.remove(controller);
        stopped.remove(controller);
        // as a device removes a destroyed activity's windows: its dialogs still showing are closed
        for (Dialog dialog : allDialogs()) {
            if (owner(dialog) == done) {
                dialog.dismiss();
            }
        }
    }

    private void pause(ActivityController<? extends Activity> controller) {
        if (paused.add(controller)) {
            controller.pause();
        }
    }

    private void stop(ActivityController<? extends Activity> controller) {
        pause(controller);
        if (stopped.add(controller)) {
            controller.stop();
        }
    }

    /** Brings a paused or stopped activity back to the top: restarted when it was stopped, then resumed. */
    private void resume(ActivityController<? extends Activity> controller) {
        if (stopped.remove(controller)) {
            controller.restart().start();
        }
        if (paused.remove(controller)) {
            controller.resume().visible();
        }
    }

    private void launch(Intent intent, Activity forResultOf) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        Class<? extends Activity> type = null;
        if (component != null) {
            try {
                type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException | ClassCastException e) {
                type = null;
            }
        }
        if (type == null) {
            outside.add(intent);
            return;
        }
        if ((intent.getFlags() & (Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK))
                == Intent.FLAG_ACTIVITY_REORDER_TO_FRONT && reorderToFront(type, intent)) {
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                finish(stack.get(stack.size() - 1), stack.size() - 1, false);
            }
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass() == type) {
                    while (stack.size() > i) {
                        finish(stack.get(stack.size() - 1), stack.size() - 1, false);
                    }
                    break;
                }
            }
        }
        // as a device does: the activity on top (finishing or not) is paused before the new one is
        // created and resumed, and stopped after it
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            pause(below);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        requests.add(forResultOf != null ? intent : null);
        controller.setup();
        if (below != null) {
            stop(below);
        }
    }

    /** As a device does for FLAG_ACTIVITY_REORDER_TO_FRONT: an existing instance comes to the top with the new intent; false when none. */
    private boolean reorderToFront(Class<? extends Activity> type, Intent intent) {
        for (int i = 0; i < stack.size(); i++) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().getClass() != type || controller.get().isFinishing()) {
                continue;
            }
            if (i < stack.size() - 1) {
                ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
                pause(top);
                stack.remove(i);
                stack.add(controller);
                requests.add(requests.remove(i));
                controller.newIntent(intent);
                resume(controller);
                stop(top);
            } else {
                controller.newIntent(intent);
            }
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- the eyes

    /**
     * Dialogs (alerts, bottom sheets, dialog fragments) showing now over the activity on top, the
     * newest last: a dialog belongs to the activity that shows it, and one of a lower activity stays
     * under the activities above it.
     */
    public List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : allDialogs()) {
            Activity owner = owner(dialog);
            if (owner == null || owner == activity()) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** Every dialog showing, of any activity. */
    private static List<Dialog> allDialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && !showing.contains(dialog)) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** The activity a dialog was made with, or null (a dialog of the application). */
    private static Activity owner(Dialog dialog) {
        android.content.Context context = dialog.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The root of the window the user acts on: the newest dialog, else the activity. */
    public View top() {
        List<Dialog> dialogs = dialogs();
        if (!dialogs.isEmpty()) {
            return dialogs.get(dialogs.size() - 1).getWindow().getDecorView();
        }
        Activity activity = activity();
        return activity == null ? null : activity.getWindow().getDecorView();
    }

    /** The toast shown since the last call, or null. */
    public String newToast() {
        int count = ShadowToast.shownToastCount();
        if (count == toastsSeen) {
            return null;
        }
        toastsSeen = count;
        CharSequence text = ShadowToast.getTextOfLatestToast();
        lastToast = text == null ? "" : text.toString();
        return lastToast;
    }

    public String lastToast() {
        newToast();
        return lastToast;
    }

    /** The screen as text: the activity, then each dialog on top, then a new toast. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = activity();
        out.append("== ").append(activity == null ? "(no activity)" : activity.getClass().getName()).append('\n');
        if (activity != null) {
            CharSequence title = activity.getTitle();
            describe(activity.getWindow().getDecorView(), out, "  ");
            if (title != null && out.indexOf(title.toString()) < 0) {
                out.insert(out.indexOf("\n") + 1, "  title: " + title + '\n');
            }
        }
        for (Dialog dialog : dialogs()) {
            out.append("== dialog ").append(dialog.getClass().getSimpleName()).append('\n');
            describe(dialog.getWindow().getDecorView(), out, "  ");
        }
        List<MenuItem> popupItems = popupMenuItems();
        if (popupItems != null) {
            out.append("== popup menu\n");
            for (MenuItem item : popupItems) {
                out.append("  item \"").append(item.getTitle()).append('"').append(item.isEnabled() ? "" : " (disabled)").append('\n');
            }
        }
        String toast = newToast();
        if (toast != null) {
            out.append("== toast: ").append(toast).append('\n');
        }
        for (Intent intent : outside) {
            out.append("== left the app: ").append(intent.getAction()).append(' ').append(intent.getData() == null ? "" : intent.getData()).append('\n');
        }
        outside.clear();
        return out.toString();
    }

    private void describe(View view, StringBuilder out, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = line(view);
        if (!line.isEmpty()) {
            out.append(indent).append(line).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean list = view instanceof RecyclerView || view instanceof AdapterView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (list && child.getVisibility() == View.VISIBLE) {
                    StringBuilder row = new StringBuilder();
                    describe(child, row, "");
                    if (row.length() > 0) {
                        out.append(indent).append("row ").append(i + 1).append(": ")
                                .append(row.toString().trim().replace("\n", " | ")).append('\n');
                    }
                } else {
                    describe(child, out, indent);
                }
            }
        }
    }

    private String line(View view) {
        StringBuilder s = new StringBuilder();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (view instanceof EditText) {
                s.append("[").append(text.getText()).append("]");
                if (text.getHint() != null) {
                    s.append(" hint \"").append(text.getHint()).append('"');
                }
            } else if (text.getText() != null && text.getText().length() > 0) {
                s.append('"').append(text.getText().toString().replace('\n', ' ')).append('"');
            }
        } else if (view instanceof android.widget.RatingBar) {
            s.append("<RatingBar ").append(((android.widget.RatingBar) view).getRating()).append(">");
        } else if (view instanceof TextInputLayout && ((TextInputLayout) view).getError() != null) {
            s.append("error \"").append(((TextInputLayout) view).getError()).append('"');
        }
        if (view.getContentDescription() != null && s.length() == 0 && (view instanceof ImageView || view.isClickable())) {
            s.append("(").append(view.getContentDescription()).append(")");
        }
        if (s.length() == 0 && !(view instanceof ViewGroup) && view.isClickable() && view.getId() != View.NO_ID) {
            s.append("<").append(view.getClass().getSimpleName()).append(">");
        }
        if (s.length() == 0) {
            return "";
        }
        String id = idName(view);
        if (id != null) {
            s.append(" #").append(id);
        }
        if (view instanceof Checkable && !(view instanceof MaterialButton && !((MaterialButton) view).isCheckable())) {
            s.append(((Checkable) view).isChecked() ? " [x]" : " [ ]");
        }
        if (!view.isEnabled()) {
            s.append(" (disabled)");
        }
        if (view instanceof TextView && ((TextView) view).getError() != null) {
            s.append(" error \"").append(((TextView) view).getError()).append('"');
        }
        return s.toString();
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() <= 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- the hands

    /** Finds a visible view in the window on top by id name, text, content description or hint. */
    public View find(String target) {
        List<View> matches = matches(target);
        return matches.isEmpty() ? null : matches.get(0);
    }

    /**
     * As find, and "target n" is the n-th (from 1, in screen order) of several views that target names,
     * "target row n" the one in row n of a list (as the screen numbers rows); the whole target is
     * tried first.
     */
    public View findNth(String target) {
        View view = find(target);
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+?)\\s+(row\\s+)?(\\d+)").matcher(target.trim());
        if (view != null || !nth.matches()) {
            return view;
        }
        List<View> matches = matches(nth.group(1));
        int n = Integer.parseInt(nth.group(3));
        if (nth.group(2) == null) {
            return n >= 1 && n <= matches.size() ? matches.get(n - 1) : null;
        }
        for (View match : matches) {
            for (View v = match; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
                ViewGroup parent = (ViewGroup) v.getParent();
                if ((parent instanceof RecyclerView || parent instanceof AdapterView) && parent.indexOfChild(v) == n - 1) {
                    return match;
                }
            }
        }
        return null;
    }

    /** The visible views of the top window that target names, in screen order: by id name, else text, else description or hint, else part of a text. */
    private List<View> matches(String target) {
        List<View> found = new ArrayList<>();
        View root = top();
        if (root == null) {
            return found;
        }
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View view : views) {
            if (target.equals(idName(view))) {
                found.add(view);
            }
        }
        if (!found.isEmpty()) {
            return found;
        }
        for (View view : views) {
            if (view instanceof TextView && target.equalsIgnoreCase(String.valueOf(((TextView) view).getText()).trim())) {
                found.add(view);
            }
        }
        if (!found.isEmpty()) {
            return found;
        }
        for (View view : views) {
            if (view.getContentDescription() != null && target.equalsIgnoreCase(view.getContentDescription().toString().trim())) {
                found.add(view);
            } else if (view instanceof TextView && ((TextView) view).getHint() != null
                    && target.equalsIgnoreCase(((TextView) view).getHint().toString().trim())) {
                found.add(view);
            } else if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null
                    && target.equalsIgnoreCase(((TextInputLayout) view).getHint().toString().trim())) {
                found.add(((TextInputLayout) view).getEditText());
            }
        }
        if (!found.isEmpty()) {
            return found;
        }
        for (View view : views) {
            if (view instanceof TextView && String.valueOf(((TextView) view).getText()).toLowerCase().contains(target.toLowerCase())) {
                found.add(view);
            }
        }
        return found;
    }

    private static void collect(View view, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }

    /**
     * A click on the view named by target ("target n": the n-th of several, "target row n": the one in a
     * list's row n), or on its clickable parent; a list row gets an item click.
     */
    public boolean tap(String target) {
        if (tapPopupMenuItem(target)) {
            return true;
        }
        dismissPopupMenu(); // a touch outside a popup menu closes it
        View view = findNth(target);
        for (int i = 0; view == null && i < 10 && scrollLists(); i++) {
            view = findNth(target); // a row below the visible part of a list: scrolled into view
        }
        if (view == null) {
            return tapMenuItem(target);
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                settle();
                return true;
            }
            if (v.isClickable() || v.hasOnClickListeners()) {
                v.performClick();
                settle();
                return true;
            }
        }
        view.performClick();
        settle();
        return true;
    }

    /** Scrolls each visible list or scroll view of the top window down by its height; false when none moved. */
    private boolean scrollLists() {
        View root = top();
        if (root == null) {
            return false;
        }
        List<View> views = new ArrayList<>();
        collect(root, views);
        boolean moved = false;
        for (View v : views) {
            if ((v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof android.widget.ScrollView
                    || v instanceof androidx.core.widget.NestedScrollView) && v.canScrollVertically(1)) {
                v.scrollBy(0, Math.max(v.getHeight() / 2, 100));
                moved = true;
            }
        }
        if (moved) {
            settle();
        }
        return moved;
    }

    /**
     * Scrolls the list or scroll view named by target (id name, text inside it) down to its end, a
     * screen at a time as a user's swipes would, letting the app load what comes after each swipe;
     * false when no such view is on the screen.
     */
    public boolean scroll(String target) {
        View view = find(target);
        while (view != null && !(view instanceof RecyclerView || view instanceof android.widget.ScrollView
                || view instanceof androidx.core.widget.NestedScrollView || view instanceof android.widget.AbsListView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            return false;
        }
        for (int i = 0; i < 50 && view.canScrollVertically(1); i++) {
            view.scrollBy(0, Math.max(view.getHeight() * 3 / 4, 100));
            settle();
        }
        return true;
    }

    private boolean tapMenuItem(String title) {
        Activity activity = activity();
        if (activity == null) {
            return false;
        }
        Menu menu = shadowOf(activity).getOptionsMenu();
        if (menu == null) {
            return false;
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getTitle() != null && title.equalsIgnoreCase(item.getTitle().toString())) {
                activity.onOptionsItemSelected(item);
                settle();
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- popup menus

    /**
     * The popup window showing a menu over the top activity (an androidx PopupMenu: Robolectric records
     * the window but does not lay it out), or null.
     */
    private android.widget.PopupWindow popupMenuWindow() {
        android.widget.PopupWindow window = shadowOf(app).getLatestPopupWindow();
        if (window == null || !window.isShowing() || window.getContentView() == null
                || !ownedByTop(window.getContentView().getContext())) {
            return null;
        }
        return menuList(window.getContentView()) != null ? window : null;
    }

    /** An android.widget.PopupMenu showing over the top activity (Robolectric's shadow keeps it, no window), or null. */
    private android.widget.PopupMenu popupMenu() {
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        if (popup == null || !shadowOf(popup).isShowing()
                || !ownedByTop(((com.android.internal.view.menu.MenuBuilder) popup.getMenu()).getContext())) {
            return null;
        }
        return popup;
    }

    private boolean ownedByTop(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && context != activity()) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context != null && context == activity();
    }

    /** The list of the popup's content whose rows are menu items. */
    private static AdapterView<?> menuList(View view) {
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null
                && ((AdapterView<?>) view).getAdapter().getCount() > 0 && ((AdapterView<?>) view).getAdapter().getItem(0) instanceof MenuItem) {
            return (AdapterView<?>) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> list = menuList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The visible items of the popup menu shown over the top activity, or null when none shows. */
    private List<MenuItem> popupMenuItems() {
        List<MenuItem> items = new ArrayList<>();
        android.widget.PopupWindow window = popupMenuWindow();
        android.widget.PopupMenu popup = window == null ? popupMenu() : null;
        if (window != null) {
            AdapterView<?> list = menuList(window.getContentView());
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                items.add((MenuItem) list.getAdapter().getItem(i));
            }
        } else if (popup != null) {
            for (int i = 0; i < popup.getMenu().size(); i++) {
                if (popup.getMenu().getItem(i).isVisible()) {
                    items.add(popup.getMenu().getItem(i));
                }
            }
        } else {
            return null;
        }
        return items;
    }

    /** A click on the popup menu's item with that title, as its row's click does; false when none has it. */
    private boolean tapPopupMenuItem(String title) {
        List<MenuItem> items = popupMenuItems();
        if (items == null) {
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.get(i);
            if (item.getTitle() == null || !title.equalsIgnoreCase(item.getTitle().toString().trim()) || !item.isEnabled()) {
                continue;
            }
            android.widget.PopupWindow window = popupMenuWindow();
            if (window != null) {
                AdapterView<?> list = menuList(window.getContentView());
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                if (!window.isShowing()) {
                    closeShadowPopupMenu();
                }
            } else {
                android.widget.PopupMenu popup = popupMenu();
                android.widget.PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();
                if (listener != null) {
                    listener.onMenuItemClick(item);
                }
                popup.dismiss();
            }
            settle();
            return true;
        }
        return false;
    }

    /** An android.widget.PopupMenu shown in a window too: its shadow is told that the window closed. */
    private void closeShadowPopupMenu() {
        android.widget.PopupMenu popup = popupMenu();
        if (popup != null) {
            popup.dismiss();
        }
    }

    /** Closes the popup menu on top, as the back key or a touch outside it does; false when none shows. */
    private boolean dismissPopupMenu() {
        android.widget.PopupWindow window = popupMenuWindow();
        android.widget.PopupMenu popup = window == null ? popupMenu() : null;
        if (window != null) {
            window.dismiss();
            closeShadowPopupMenu();
        } else if (popup != null) {
            popup.dismiss();
        } else {
            return false;
        }
        return true;
    }

    /** Replaces the field's text, entered a character at a time (text watchers and masks run). */
    public boolean type(String target, String text) {
        View view = find(target);
        if (view instanceof TextInputLayout) {
            view = ((TextInputLayout) view).getEditText();
        }
        if (view instanceof android.widget.RatingBar) { // stars, as a touch on the bar would set them
            ((android.widget.RatingBar) view).setRating(Float.parseFloat(text));
            settle();
            return true;
        }
        if (!(view instanceof EditText)) {
            return false;
        }
        EditText field = (EditText) view;
        field.requestFocus();
        field.setText("");
        for (char c : text.toCharArray()) {
            int at = field.getSelectionEnd() < 0 ? field.length() : field.getSelectionEnd();
            field.getText().insert(at, String.valueOf(c));
        }
        settle();
        return true;
    }

    /** The back key: to the dialog on top, else to the activity. */
    public void back() {
        List<Dialog> dialogs = dialogs();
        if (dismissPopupMenu()) {
            // the back key closes the popup menu on top
        } else if (!dialogs.isEmpty()) {
            Dialog dialog = dialogs.get(dialogs.size() - 1);
            if (dialog instanceof ComponentDialog) {
                ((ComponentDialog) dialog).getOnBackPressedDispatcher().onBackPressed();
            } else {
                dialog.onBackPressed();
            }
        } else if (activity() instanceof ComponentActivity) {
            ((ComponentActivity) activity()).getOnBackPressedDispatcher().onBackPressed();
        } else if (activity() != null) {
            activity().onBackPressed();
        }
        settle();
    }

    /** The scanner hands the code to the screen as a scan would. */
    public boolean scan(String code) {
        View root = top();
        List<View> views = new ArrayList<>();
        if (root != null) {
            collect(root, views);
        }
        for (View view : views) {
            if (view instanceof ZXingScannerView) {
                ((ZXingScannerView) view).deliverBarcode(code);
                settle();
                return true;
            }
        }
        return false;
    }

    /**
     * The microphone is a device: the speech recognizer the screen last started hands it the
     * recognised text, as a recognition would.
     */
    public boolean say(String text) {
        android.speech.SpeechRecognizer recognizer = org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        if (recognizer == null) {
            return false;
        }
        android.os.Bundle results = new android.os.Bundle();
        results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(text)));
        shadowOf(recognizer).triggerOnResults(results);
        settle();
        return true;
    }

    /** A PNG of the window on top. */
    public void shot(String file) throws IOException {
        View root = top();
        root.jumpDrawablesToCurrentState(); // animated state changes (check boxes) drawn as they end
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
