/*
 * Runs one of several UI or data actions, chosen by the int kind fixed at construction. Four
 * untyped fields carry that action's arguments and are cast only when it runs. invoke(Object)
 * casts its argument per kind and forwards to the OptionsBuilder or DialogBuilder overload, or
 * handles kinds 4, 6 and the widget-restore default itself. A kind paired with field or argument
 * types other than the ones its branch casts to fails with ClassCastException when invoked. Kinds
 * 0 to 8 each select a distinct branch across the three methods, and any other kind falls into the
 * widget-restore branch.
 */
package app.iconpack;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import bitpit.launcher.R;
import bitpit.launcher.shortcut.ShortcutCreationException;
import bitpit.launcher.util.exception.ServerConnectionException;
import bitpit.launcher.widget.AppWidgetsRestoredReceiver;

import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;
import kotlin.Unit;
import java.util.Objects;

/**
 * Instances are immutable; every invoke call re-reads the same five fields, so one instance can
 * run its action repeatedly.
 */
public final class ActionLambda extends Lambda implements Callback {
  /**
   * Selects the branch in all three invoke methods; kinds 3 and 8 reach their overload's default
   * branch.
   */
  public final int kind;
  /**
   * The four Object fields have no fixed meaning: kind 6, for example, reads payload as a
   * Provider, extra as a SesameShortcut, items as Options and target as a ShortcutAction.
   */
  public final Object payload;
  public final Object extra;
  public final Object items;
  public final Object target;

  public ActionLambda(Object payload, Object extra, Object items, Object target, int kind) {
    super(1);
    this.kind = kind;
    this.payload = payload;
    this.extra = extra;
    this.items = items;
    this.target = target;
  }

  /**
   * Stores the same fields as the other constructor, but takes target before items.
   */
  public ActionLambda(Serializable payload, Object extra, Object target, List items, int kind) {
    super(1);
    this.kind = kind;
    this.payload = payload;
    this.extra = extra;
    this.target = target;
    this.items = items;
  }

  /**
   * Always returns Unit. Kinds 0 and 3 expect an
   * OptionsBuilder, kinds 1, 2, 5, 7 and 8 a DialogBuilder, kind 4 a CharSequence, and kind 6 and
   * all other kinds a DataSink.
   */
  @Override public final Object invoke(Object arg1) {
    // Fields are copied into locals so each branch can cast them without repeated field reads.
    Unit unit = Unit.INSTANCE;
    int kind = this.kind;
    Object target = this.target;
    Object items = this.items;
    Object extra = this.extra;
    Object payload = this.payload;
    switch (kind) {
      case 0: {
        // Casting arg1 makes the call resolve to the OptionsBuilder overload instead of recursing
        // into this method.
        OptionsBuilder builder = (OptionsBuilder) arg1;
        invoke(builder);
        return unit;
      }
      case 1: {
        // The DialogBuilder cast picks the dialog overload, which handles kinds 1, 2, 5, 7 and its
        // default (kind 8).
        DialogBuilder builder = (DialogBuilder) arg1;
        invoke(builder);
        return unit;
      }
      case 2: {
        DialogBuilder builder = (DialogBuilder) arg1;
        invoke(builder);
        return unit;
      }
      case 3: {
        OptionsBuilder builder = (OptionsBuilder) arg1;
        invoke(builder);
        return unit;
      }
      case 4: {
        CharSequence text = (CharSequence) arg1;
        DialogHolder holder = (DialogHolder) extra;
        TextInputLayout layout = (TextInputLayout) items;
        EditText edit = (EditText) target;
        ((InputHandler) payload).bindItem(holder, text, layout, edit);
        return unit;
      }
      case 5: {
        DialogBuilder builder = (DialogBuilder) arg1;
        invoke(builder);
        return unit;
      }
      case 6: {
        DataSink sink = (DataSink) arg1;
        // The transaction is fetched outside the try, so a failure while fetching it is not
        // wrapped below.
        Transaction transaction = ((Provider) payload).repository.get();
        try {
          // Lets the catch below compile: the callee may throw SQLException without declaring it.
          if (false) {
            throw (SQLException) null;
          }
          // Combines the fetched transaction with the shortcut, options and action, and hands the
          // result to the sink.
          return sink.accept(Transaction.create(transaction, (SesameShortcut) extra, (Options) items, (ShortcutAction) target));
        } catch (SQLException e) {
          // Wraps the SQL failure with code 1, keeping it as the cause.
          throw new ShortcutCreationException(1, null, e);
        }
      }
      case 7: {
        DialogBuilder builder = (DialogBuilder) arg1;
        invoke(builder);
        return unit;
      }
      case 8: {
        DialogBuilder builder = (DialogBuilder) arg1;
        invoke(builder);
        return unit;
      }
      default: {
        DataSink state = (DataSink) arg1;
        // payload holds old widget ids and extra the new ones at the same positions; extra must be
        // at least as long as payload.
        int[] oldIds = (int[]) payload;
        int i = 0;
        for (int oldId : oldIds) {
          int newId = ((int[]) extra)[i++];
          Logger.instance.log("Widget state restore id " + oldId + " => " + newId);
          AppWidgetsRestoredReceiver receiver = (AppWidgetsRestoredReceiver) target;
          // With no AppWidgetManager, info stays null and the widget takes the state value 2.
          AppWidgetManager widgetManager = ((ManifestReader) (WidgetSource) receiver.widgetSource.getValue()).appWidgetManager;
          AppWidgetProviderInfo info;
          if (widgetManager != null) {
            info = widgetManager.getAppWidgetInfo(newId);
          } else {
            info = null;
          }
          // For example, old id 5 mapped to new id 12 gets 4 when the manager reports a provider
          // for widget 12, and 2 otherwise.
          int newState = (info != null ? info.provider : null) != null ? 4 : 2;
          // Linear search for the first model whose widgetId equals the old id; an id with no
          // match is skipped.
          Iterator iterator = ((List) items).iterator();
          Object obj = null;
          while (iterator.hasNext()) {
            Object element = iterator.next();
            CaptureModel model = (CaptureModel) element;
            if (model.widgetId == oldId) {
              obj = element;
              break;
            }
          }
          CaptureModel found = (CaptureModel) obj;
          if (found != null) {
            // The entry keeps its existing flags, gains the new state bit, and is stored under the
            // new id.
            ReportCacheEntry entry = found.toEntry();
            entry.flags |= newState;
            entry.widgetId = newId;
            state.setWidgetId(entry);
          }
        }
        return unit;
      }
    }
  }

  public final void invoke(OptionsBuilder builder) {
    int kind = this.kind;
    Object target = this.target;
    Object items = this.items;
    Object extra = this.extra;
    Object payload = this.payload;
    switch (kind) {
      case 0: {
        // Kind 0 lists calendar entries with a per-entry colour, using the repository's filter.
        builder.addFilterOptions(builder.getString(R.string.pref_calendar_filter));
        builder.cancelable = true;
        builder.sticky = false;
        AppRepository repository = (AppRepository) payload;
        Filter filter = ((FilterSource) repository.provider).createFilter();
        Context context = builder.context;
        int defaultColor = Colors.getColor(context, R.color.niagara_river);
        String placeholder = context.getString(R.string.events_placeholder_name);
        Collection<CalendarEntry> entries = (Collection<CalendarEntry>) extra;
        List accepted = (List) items;
        String label = null;
        // A header is added only when the name differs from the previous entry's, so consecutive
        // entries sharing a name get one header and a name that reappears later gets another.
        for (CalendarEntry entry : entries) {
          String name = entry.name;
          if (!Objects.equals(name, label)) {
            builder.addOption(name);
            label = name;
          }
          String n = entry.label;
          // An empty label, or one equal to the name, falls back to the placeholder title.
          if (n.length() == 0 || Objects.equals(n, name)) {
            n = null;
          }
          String title = n == null ? placeholder : n;
          Integer integer = entry.order;
          // An order of 0 counts as unset, so the entry uses defaultColor.
          if (integer.intValue() == 0) {
            integer = null;
          }
          int color = integer != null ? integer.intValue() : defaultColor;
          Events.addItem(builder, entry.id, title, null, new FilterLambda(filter, color, null), false, 244);
          // Every element of items is appended after each entry, so 3 entries with 2 items make 6
          // appends.
          for (Object it : accepted) {
            builder.append(it);
          }
        }
        // One PendingRef is shared by the positive action and the dismiss listener, linking what
        // confirm and dismiss do.
        PendingRef pending = new PendingRef();
        builder.setPositiveAction(builder.getString(R.string.button_okay), null, new ConfirmAction(pending, builder, repository, 2));
        Events.finishSetup(builder);
        builder.dismissListener = new FilterDismiss(pending, repository, (List) target, 0);
        builder.dimmed = false;
        return;
      }
      default: {
        // Kind 3 builds the add-to-category list; holder.count++ gives each added category the
        // next index.
        builder.addFilterOptions(builder.getString(R.string.app_options_add_to_category));
        builder.tag = "addToCategory";
        CategoryHolder holder = (CategoryHolder) payload;
        ItemPresenter presenter;
        EventSink eventSink;
        Events.addCategory(builder, holder.count++, builder.getString(R.string.category_music_v2),
            builder.getString(R.string.app_options_music_summary_v2), OptionsBuilder.resolveIcon(R.drawable.ic_ip_cat_music),
            new MusicAction(presenter = (ItemPresenter) extra, eventSink = (EventSink) target, 0), false, false, 208);
        // The blacklist option appears only when the sink is a Blacklist.
        if (eventSink instanceof Blacklist) {
          Events.addCategory(builder, holder.count++, builder.getString(R.string.category_blacklist),
              builder.getString(R.string.hide_apps_optimize_app_list), OptionsBuilder.resolveIcon(R.drawable.ic_ip_act_eye_crossed),
              new MusicAction(presenter, eventSink, 1), false, false, 208);
        }
        // When the sink is Hidden with dark mode active, folder and create-folder options are left
        // out.
        boolean hidden = (eventSink instanceof Hidden) && ((Hidden) eventSink).isDarkModeActive();
        if (!hidden) {
          AndroidUtils.resolveContextual(presenter.name, eventSink);
          for (Folder folder : (List<Folder>) items) {
            EventSink folderTarget = folder.target;
            Collection collection = folder.items;
            // An empty folder shows the empty-folder text; otherwise its items are joined with the
            // default separator.
            CharSequence join = collection.isEmpty()
                ? builder.context.getText(R.string.pop_up_folder_empty)
                : Texts.join((Iterable) collection, 3, null, Separators.defaultSeparator);
            Events.addCategory(builder, holder.count++, folderTarget.title, join,
                OptionsBuilder.resolveIcon(R.drawable.ic_ip_act_folder),
                new FolderAction(folder, eventSink, presenter, folderTarget), false, false, 208);
          }
          Events.addCategory(builder, holder.count++, builder.getString(R.string.pop_up_folder_create), null,
              OptionsBuilder.resolveIcon(R.drawable.ic_ip_act_folder_create),
              new MusicAction(presenter, eventSink, 2), false, false, 212);
        }
        // The tip is sent whether or not the folder options were added.
        Events.sendTip(builder, new TipLambda(6, presenter));
        return;
      }
    }
  }

  public final void invoke(DialogBuilder dialog) {
    int kind = this.kind;
    Object target = this.target;
    Object items = this.items;
    Object extra = this.extra;
    Object payload = this.payload;
    switch (kind) {
      case 1: {
        // Kind 1: the learn-more action uses extra and items, while dismiss uses target.
        AnimatedTip content = (AnimatedTip) payload;
        dialog.setTitle(dialog.getString(content.title));
        Events.setMessage(dialog, dialog.getString(content.message), false, false, 6);
        dialog.setContentLayout(R.layout.dialog_content_animation,
            new AnimationContent(content.target, content.count, content.items, content.flags));
        Events.setAction(dialog, dialog.getString(R.string.button_learn_more), null, false, false, false,
            new OpenAction(content, (TipHost) extra, (Callback) items, null, 0), 30);
        Events.setNegative(dialog, dialog.getString(R.string.button_dismiss),
            new DismissAction((Callback) target, content, null, 2), 2);
        return;
      }
      case 2: {
        VideoTip tip = (VideoTip) payload;
        dialog.setTitle(dialog.getString(tip.title));
        Events.setMessage(dialog, dialog.getString(tip.message), false, false, 6);
        TipHost host;
        Callback callback;
        // Kind 2 shares one host and callback between the video content and the learn-more action.
        FilterDismiss content2 = new FilterDismiss(tip, host = (TipHost) extra, callback = (Callback) items, 1);
        dialog.setContentLayout(R.layout.dialog_sheet_simple_video, new VideoContent(content2, tip.items, dialog, 0));
        Events.setAction(dialog, dialog.getString(R.string.button_learn_more), null, false, false, false,
            new OpenAction(tip, host, callback, null, 1), 30);
        Events.setNegative(dialog, dialog.getString(R.string.button_dismiss),
            new DismissAction((Callback) target, tip, null, 3), 2);
        return;
      }
      case 5: {
        dialog.setTitle(dialog.getString(R.string.account_email_sent_dialog_title));
        StringBuilder sb = new StringBuilder();
        // The address in extra is formatted into the message, and the notice follows after a blank
        // line.
        Object[] args = {(String) extra};
        Context context = dialog.context;
        Events.setMessage(dialog, sb.append(context.getString(R.string.account_email_sent_dialog_text, args))
            .append("\n\n").append(context.getText(R.string.account_email_sent_dialog_notice)), false, false, 6);
        // payload becomes the button label; pressing it launches target's Intent through the
        // launcher in items.
        Events.setAction(dialog, (String) payload, null, true, false, false,
            new OpenAction((IntentLauncher) items, (Intent) target, null), 26);
        return;
      }
      case 7: {
        String title = (String) payload;
        dialog.setTitle(title);
        // Status ordinal 4 shows the clock message, 5 shows the nothing-processed message, and any
        // other goes to the error listener with the title, leaving the dialog with only its title.
        int ordinal = ((RequestFailure) (Throwable) extra).response.status.ordinal();
        if (ordinal != 4) {
          if (ordinal != 5) {
            ErrorListener errorListener = ((TakeoutRequestState) items).errorListener;
            ServerConnectionException serverConnectionException = (ServerConnectionException) target;
            ((ErrorReporter) errorListener).onError(serverConnectionException, title);
          } else {
            Events.setMessage(dialog, dialog.getString(R.string.analytics_request_data_nothing_processed), false, false, 6);
            Events.setAction(dialog, dialog.getString(R.string.button_okay), null, false, false, false, null, 62);
          }
        } else {
          Events.setMessage(dialog, dialog.getString(R.string.analytics_request_clock_not_in_sync), false, false, 6);
          Events.setAction(dialog, dialog.getString(R.string.analytics_request_open_clock_settings), null, false, false, false,
              new SettingsAction(2, null), 30);
          // Only the clock case clears the dismiss action.
          dialog.setDismissAction(null);
        }
        return;
      }
      default: {
        dialog.setTitle(dialog.getString(R.string.weather_location_fixed));
        dialog.tag = "WEATHER_LOCATION";
        // "#.##" keeps at most two fraction digits, so 12.3456 formats as "12.35" and 4.0 as "4".
        DecimalFormat decimalFmt = new DecimalFormat("#.##");
        dialog.expanded = true;
        dialog.setContentLayout(R.layout.dialog_content_double_text_input,
            new CoordinatesInput(decimalFmt, (WeatherLocation) payload, (PrefsHost) extra, (NumberFormat) items, (CoordinatesHandler) target));
        // The note is shown with a help URL as the subtitle.
        dialog.setSubtitle(dialog.getString(R.string.enter_coordinates_note),
            "https://help.example/article/137-cannot-enter-weather-location");
        return;
      }
    }
  }
}
