/*
 * Runs one of many no-argument actions chosen by caseId, casting the receiver held by the base
 * class to the type that branch needs and returning Unit or a computed value. Branch 0 drains a
 * focus invalidation manager in three ordered passes over its scatter sets: properties nodes fill
 * the target set, event nodes read that set to fill the invalidated set, and targets read both
 * before all sets are cleared and the owner callback runs. Most other branches drive browser UI
 * through a TabManager or BrowserViewModel, sending JSON requests over its web bridge or setting
 * state such as the pending sheet name. The last branches hand a pending extension install to a
 * serial executor. Every throwable raised inside invoke, checked or not, leaves through rethrow
 * unchanged.
 */
package app.browser.focus;

import app.tabs.RunnableTask;

import app.snapshots.StateList;
import app.snapshots.StateListIterator;

import androidx.collection.MutableScatterSet;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;

import androidx.core.graphics.drawable.IconCompat;

import app.compat.bridge.ResultCallback;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

import app.browser.TabManager;
import app.browser.ResultHandler;
import app.browser.BrowserViewModel;
import app.browser.BrowserDbHelper;
import app.browser.TabState;
import app.browser.BackEntry;
import app.browser.UiCallback;
import app.browser.DataLoadLambda;
import app.browser.PageActionHandler;

import app.history.UrlUtils;

import app.util.SharedHelpers;
import app.errors.ErrorWrapper;

import app.regex.StringOps;

import app.history.WebBridge;

import app.shortcut.UseCaseDescriptor;

import app.state.StateCell;

import app.extension.ExtensionHost;
import app.extension.DeferredTask;

import app.extension3.CompatibilityLevel;
import app.extension3.PendingInstall;

import app.capture.CaptureSessionWrapper;
import app.capture.ContentCaptureApi29;
import app.capture.ContentCaptureApi30;
import app.checks.Failures;
import app.functions.Function0;
import app.lang.Pair;
import app.lang.ResultBox;
import kotlin.Unit;
import app.layout.DelegatingNode;
import app.layout.NodeTraversal;
import app.lists.CollectionUtils;
import kotlin.collections.EmptyList;
import app.node.ModifierNode;
import app.platform.HostView;
import app.ranges.IntStepIterator;
import app.runtime.FunctionReferenceBase;
import app.vector.MutableVector;

import re.inc.kongjing.browser.MainActivity;

/**
 * One class serves every action, so the receiver's runtime type must match the branch picked by
 * caseId, or the cast in invoke throws ClassCastException, which then leaves through rethrow.
 */
public class FocusActionTask extends FunctionReferenceBase implements W2.a_2 {
  /**
   * Set once at construction; values 0 to 27 pick a listed branch, and any other value, negatives
   * included, takes the default branch.
   */
  public final int caseId;

  /**
   * Hands the metadata to the base class in its own argument order, with flags before owner and
   * receiver after owner, and keeps caseId for invoke.
   */
  public FocusActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
    super(arity, flags, owner, receiver, name, signature);
    this.caseId = caseId;
  }

  /**
   * Returns the capture-session wrapper or null for branch 4, the receiver's values for branches 6
   * and 7, and Unit for every other branch.
   */
  @Override
  public final Object invoke() {
    try {
      // Shared locals: inactive is the fallback focus state in branches 0 and 1, minIndex is the
      // floor of branch 22's history window, and size and result carry branch 4's wrapper or
      // branch 25's thumbnail size.
      NavigationEvent inactive = NavigationEvent.Inactive;
      int minIndex = 0;
      Pair size = null;
      Object result = null;
      Unit unit = Unit.INSTANCE;
      Object instance = this.receiver;
      switch (this.caseId) {
        case 0: {
          // Pass one: for each properties node, every focus target reachable from its own delegate
          // chain or from its descendants is added to focusTargetNodes.
          FocusInvalidationManager manager = (FocusInvalidationManager) instance;
          MutableScatterSet propertiesNodes = manager.focusPropertiesNodes;
          Object[] propertiesElements = propertiesNodes.elements;
          long[] propertiesMetadata = propertiesNodes.metadata;
          // The scatter set keeps one metadata long per group of eight slots, and the last group
          // index is the length minus 2; a negative value skips the walk entirely.
          int propertiesLastIndex = propertiesMetadata.length - 2;
          MutableScatterSet targetNodes = manager.focusTargetNodes;
          // Walks every occupied slot of the scatter set's metadata groups.
          if (propertiesLastIndex >= 0) {
            int index = 0;
            while (true) {
              long slots = propertiesMetadata[index];
              // A metadata byte below 128 marks a full slot; this test skips any group whose eight
              // bytes are all empty or deleted markers.
              if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                // Gives 8 for groups before the last and 7 for the last: with index 2 and last 3,
                // ~(-1) is 0 and >>>31 gives 0, so 8; with index 3, ~0 is -1 and >>>31 gives 1, so
                // 7.
                int slotCount = 8 - (~(index - propertiesLastIndex) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  // The low byte is the current slot; shifting slots right by 8 after each slot
                  // brings the next byte down, and the element index is group times 8 plus slot.
                  if ((slots & 0xffL) < 128L) {
                    ModifierNode propertiesNode = (ModifierNode) (FocusPropertiesNode) propertiesElements[(index << 3) + slot];
                    ModifierNode node = propertiesNode.node;
                    // Unattached properties nodes add nothing, but they are still dropped by the
                    // clear after the walk.
                    if (node.isAttached) {
                      // Expands the node itself: a FocusTargetNode is recorded, a DelegatingNode
                      // with the 0x400 kind bit is opened into its delegate chain, and any other
                      // node ends this path.
                      MutableVector stack = null;
                      while (node != null) {
                        if (node instanceof FocusTargetNode) {
                          targetNodes.add((FocusTargetNode) node);
                        } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                          // Only delegates with the 0x400 bit count. The first one replaces node;
                          // a second or later one pushes the pending node and then itself. With
                          // flagged delegates A and B, node becomes A, then A and B are pushed and
                          // node becomes null. The stack is created only when such fan-out
                          // happens.
                          ModifierNode delegate = ((DelegatingNode) node).delegate;
                          int count = 0;
                          for (; delegate != null; delegate = delegate.child) {
                            if ((delegate.kindSet & 0x400) != 0) {
                              if (++count == 1) {
                                node = delegate;
                              } else {
                                if (stack == null) {
                                  stack = new MutableVector(new ModifierNode[16]);
                                }
                                if (node != null) {
                                  stack.add(node);
                                  node = null;
                                }
                                stack.add(delegate);
                              }
                            }
                          }
                          // A count of 1 means node was replaced, so the loop runs again on it; a
                          // count of 0, or 2 and more, takes the next node from the stack.
                          if (count == 1) {
                            continue;
                          }
                        }
                        node = NodeTraversal.pop(stack);
                      }
                      ModifierNode root = propertiesNode.node;
                      if (!root.isAttached) {
                        throw new IllegalStateException("visitChildren called on an unattached node");
                      }
                      // A depth-first stack of branches starts from the node's first child or,
                      // when there is none, from whatever addLayoutNodeChildren adds for root.
                      MutableVector branches = new MutableVector(new ModifierNode[16]);
                      ModifierNode firstChild = root.child;
                      if (firstChild == null) {
                        NodeTraversal.addLayoutNodeChildren(branches, root);
                      } else {
                        branches.add(firstChild);
                      }
                      while (branches.isNotEmpty()) {
                        ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                        // When nothing under this branch has the 0x400 bit in
                        // aggregateChildKindSet, its chain is skipped and only the layout children
                        // are queued.
                        if ((branch.aggregateChildKindSet & 0x400) == 0) {
                          NodeTraversal.addLayoutNodeChildren(branches, branch);
                          continue;
                        }
                        // Follows the child chain to the first node with the bit, expands it as
                        // above, then breaks, so nothing below that first match is queued from
                        // this branch.
                        for (; branch != null; branch = branch.child) {
                          if ((branch.kindSet & 0x400) != 0) {
                            MutableVector branchStack = null;
                            while (branch != null) {
                              if (branch instanceof FocusTargetNode) {
                                targetNodes.add((FocusTargetNode) branch);
                              } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                  if ((delegate.kindSet & 0x400) != 0) {
                                    if (++count == 1) {
                                      branch = delegate;
                                    } else {
                                      if (branchStack == null) {
                                        branchStack = new MutableVector(new ModifierNode[16]);
                                      }
                                      if (branch != null) {
                                        branchStack.add(branch);
                                        branch = null;
                                      }
                                      branchStack.add(delegate);
                                    }
                                  }
                                }
                                if (count == 1) {
                                  continue;
                                }
                              }
                              branch = NodeTraversal.pop(branchStack);
                            }
                            break;
                          }
                        }
                      }
                    }
                  }
                  slots >>= 8;
                }
                // A group with fewer than eight slots is the last one, so the walk ends there.
                if (slotCount != 8) {
                  break;
                }
              }
              if (index == propertiesLastIndex) {
                break;
              }
              index++;
            }
          }
          // Cleared only after every properties node has been walked; the targets found stay in
          // focusTargetNodes for the next two passes.
          propertiesNodes.clear();
          // Pass two: each focus event node finds the focus targets it sees, then either defers to
          // pass three or receives its new state now.
          MutableScatterSet eventNodes = manager.focusEventNodes;
          Object[] eventElements = eventNodes.elements;
          long[] eventMetadata = eventNodes.metadata;
          int eventLastIndex = eventMetadata.length - 2;
          MutableScatterSet invalidatedTargets = manager.invalidatedFocusTargets;
          if (eventLastIndex >= 0) {
            int index = 0;
            while (true) {
              long slots = eventMetadata[index];
              if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                int slotCount = 8 - (~(index - eventLastIndex) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  if ((slots & 0xffL) < 128L) {
                    FocusEventNode eventNode = (FocusEventNode) eventElements[(index << 3) + slot];
                    ModifierNode eventModifier = (ModifierNode) eventNode;
                    ModifierNode node = eventModifier.node;
                    // A detached event node is sent Inactive at once and is not searched.
                    if (!node.isAttached) {
                      eventNode.onFocusEvent(inactive);
                    } else {
                      FocusTargetNode focusTarget = null;
                      MutableVector stack = null;
                      // requiresUpdate stays 1 unless a found target is also in targetNodes;
                      // multipleTargets becomes 1 once a second target is seen; focusTarget keeps
                      // the last target found.
                      int requiresUpdate = 1;
                      int multipleTargets = 0;
                      while (node != null) {
                        if (node instanceof FocusTargetNode) {
                          FocusTargetNode target = (FocusTargetNode) node;
                          if (focusTarget != null) {
                            multipleTargets = 1;
                          }
                          // A target already queued by pass one goes into invalidatedTargets, and
                          // this node's event is left to pass three, which refreshes event nodes
                          // for that target.
                          if (targetNodes.contains(target)) {
                            invalidatedTargets.add(target);
                            requiresUpdate = 0;
                          }
                          focusTarget = target;
                        } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                          ModifierNode delegate = ((DelegatingNode) node).delegate;
                          int count = 0;
                          for (; delegate != null; delegate = delegate.child) {
                            if ((delegate.kindSet & 0x400) != 0) {
                              if (++count == 1) {
                                node = delegate;
                              } else {
                                if (stack == null) {
                                  stack = new MutableVector(new ModifierNode[16]);
                                }
                                if (node != null) {
                                  stack.add(node);
                                  node = null;
                                }
                                stack.add(delegate);
                              }
                            }
                          }
                          if (count == 1) {
                            continue;
                          }
                        }
                        node = NodeTraversal.pop(stack);
                      }
                      ModifierNode root = eventModifier.node;
                      if (!root.isAttached) {
                        throw new IllegalStateException("visitChildren called on an unattached node");
                      }
                      MutableVector branches = new MutableVector(new ModifierNode[16]);
                      ModifierNode firstChild = root.child;
                      if (firstChild == null) {
                        NodeTraversal.addLayoutNodeChildren(branches, root);
                      } else {
                        branches.add(firstChild);
                      }
                      while (branches.isNotEmpty()) {
                        ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                        if ((branch.aggregateChildKindSet & 0x400) == 0) {
                          NodeTraversal.addLayoutNodeChildren(branches, branch);
                        } else {
                          for (; branch != null; branch = branch.child) {
                            if ((branch.kindSet & 0x400) != 0) {
                              MutableVector branchStack = null;
                              while (branch != null) {
                                if (branch instanceof FocusTargetNode) {
                                  FocusTargetNode target = (FocusTargetNode) branch;
                                  if (focusTarget != null) {
                                    multipleTargets = 1;
                                  }
                                  if (targetNodes.contains(target)) {
                                    invalidatedTargets.add(target);
                                    requiresUpdate = 0;
                                  }
                                  focusTarget = target;
                                } else if ((branch.kindSet & 0x400) != 0
                                    && branch instanceof DelegatingNode) {
                                  ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                  int count = 0;
                                  for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                      if (++count == 1) {
                                        branch = delegate;
                                      } else {
                                        if (branchStack == null) {
                                          branchStack = new MutableVector(new ModifierNode[16]);
                                        }
                                        if (branch != null) {
                                          branchStack.add(branch);
                                          branch = null;
                                        }
                                        branchStack.add(delegate);
                                      }
                                    }
                                  }
                                  if (count == 1) {
                                    continue;
                                  }
                                }
                                branch = NodeTraversal.pop(branchStack);
                              }
                              break;
                            }
                          }
                        }
                      }
                      // Example: one target that was not queued sends that target's state, two or
                      // more send the state FocusEventUtils derives for the event node, and none
                      // sends Inactive.
                      if (requiresUpdate != 0) {
                        eventNode.onFocusEvent(multipleTargets != 0 ? FocusEventUtils.getFocusState(eventNode) : focusTarget != null ? focusTarget.getFocusState() : inactive);
                      }
                    }
                  }
                  slots >>= 8;
                }
                if (slotCount != 8) {
                  break;
                }
              }
              if (index == eventLastIndex) {
                break;
              }
              index++;
            }
          }
          // Pass three reads both targetNodes and invalidatedTargets, so it must follow the first
          // two passes.
          eventNodes.clear();
          Object[] targetElements = targetNodes.elements;
          long[] targetMetadata = targetNodes.metadata;
          int targetLastIndex = targetMetadata.length - 2;
          if (targetLastIndex >= 0) {
            int index = 0;
            while (true) {
              long slots = targetMetadata[index];
              if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                int slotCount = 8 - (~(index - targetLastIndex) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  if ((slots & 0xffL) < 128L) {
                    FocusTargetNode target = (FocusTargetNode) targetElements[(index << 3) + slot];
                    // Detached targets are skipped; each attached target is invalidated and then
                    // compared with its earlier state.
                    if (target.isAttached) {
                      NavigationEvent previousState = target.getFocusState();
                      target.invalidateFocus();
                      // Event nodes are refreshed only for targets whose state changed in
                      // invalidateFocus, or for those pass two deferred to, since their event
                      // nodes got no update there.
                      if (previousState != target.getFocusState() || invalidatedTargets.contains(target)) {
                        FocusEventUtils.refreshFocusEventNodes(target);
                      }
                    }
                  }
                  slots >>= 8;
                }
                if (slotCount != 8) {
                  break;
                }
              }
              if (index == targetLastIndex) {
                break;
              }
              index++;
            }
          }
          // Both sets are emptied before the owner callback, so the callback sees none of this
          // round's entries.
          targetNodes.clear();
          invalidatedTargets.clear();
          manager.invalidateOwnerFocusState.invoke();
          // These checks run after the clears, so they fail only if a set was refilled later,
          // during pass three or the owner callback; throw null is reached only if illegalState
          // returns, and then raises a NullPointerException.
          if (!propertiesNodes.isEmpty()) {
            Failures.illegalState("Unprocessed FocusProperties nodes");
            throw null;
          }
          if (!eventNodes.isEmpty()) {
            Failures.illegalState("Unprocessed FocusEvent nodes");
            throw null;
          }
          if (!targetNodes.isEmpty()) {
            Failures.illegalState("Unprocessed FocusTarget nodes");
            throw null;
          }
          return unit;
        }
        case 1: {
          androidx.compose.ui.focus.b_2 b_2 = (androidx.compose.ui.focus.b_2) instance;
          if (b_2.f.getFocusState() == inactive) {
            b_2.c.invoke();
          }
          return unit;
        }
        // Branches 2 and 3 both do nothing more than trigger the ResultCallback receiver.
        case 2:
          ((ResultCallback) instance).trigger();
          return unit;
        case 3:
          ((ResultCallback) instance).trigger();
          return unit;
        case 4: {
          View view = (View) instance;
          // On SDK 30 and above both steps run, on SDK 29 only the session lookup runs, and below
          // 29 the branch returns null.
          int sdkInt = Build.VERSION.SDK_INT;
          if (sdkInt >= 30) {
            ContentCaptureApi30.setImportantForContentCapture(view, 1);
          }
          if (sdkInt >= 29) {
            ContentCaptureSession session = ContentCaptureApi29.getContentCaptureSession(view);
            // A missing session also leaves result null, so callers must handle a null return.
            if (session != null) {
              result = new CaptureSessionWrapper(session, view);
            }
          }
          return result;
        }
        case 5: {
          HostView hostView = (HostView) instance;
          // clearFocus is called only when the view itself or one of its descendants holds focus.
          if (hostView.isFocused() || hostView.hasFocus()) {
            hostView.clearFocus();
          }
          return unit;
        }
        case 6:
          return ((HostView) instance).semanticsState();
        case 7:
          return ((BrowserViewModel) instance).isDefaultBrowser();
        case 8: {
          TabManager tabManager = (TabManager) instance;
          // Branch 21 resets bookmarkId to null before each findBookmark lookup, so a removal
          // needs a value written after that reset.
          String bookmarkId = (String) tabManager.bookmarkId.getValue();
          if (bookmarkId != null) {
            String url = tabManager.currentTab().getUrl();
            String title = tabManager.currentTab().getTitle();
            // The bridge request carries only the id; the page URL and title go to the handler
            // instead.
            JSONObject put = new JSONObject().put("id", bookmarkId);
            PageActionHandler handler = new PageActionHandler(tabManager, url, title);
            tabManager.webBridge.call("removeBookmark", put, handler);
          }
          return unit;
        }
        case 9:
          ((TabManager) instance).openSendDevices();
          return unit;
        case 10:
          ((TabManager) instance).closeFind();
          return unit;
        case 11: {
          BrowserViewModel browserViewModel = (BrowserViewModel) instance;
          Boolean hidden = Boolean.FALSE;
          // Leaves fullscreen before the tabs are closed.
          browserViewModel.fullscreen.setValue(hidden);
          TabManager tabManager2 = browserViewModel.browser;
          StateList tabList = tabManager2.tabs;
          // Ids are copied out first so closeTab never runs while tabList is being iterated; the
          // list is presized from the collection size, or 10 when that is unknown.
          ArrayList destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tabList, 10));
          ListIterator iterator = tabList.listIterator();
          while (true) {
            StateListIterator it = (StateListIterator) iterator;
            if (!it.hasNext()) {
              break;
            }
            destination.add(((TabState) it.next()).id);
          }
          for (String id : (ArrayList<String>) destination) {
            tabManager2.closeTab(id, false);
          }
          tabManager2.setTabOverviewVisible(false);
          tabManager2.setPendingFile(null);
          // The fixed message tells the user that all tabs were closed and can be restored from
          // the recently closed list.
          browserViewModel.showMessage("已关闭全部标签页，可在最近关闭中恢复", null, null);
          return unit;
        }
        case 12: {
          TabManager tabManager3 = (TabManager) instance;
          // Clears the tab's error and restores the WebView alpha to 1, then loads the tab's URL
          // again with loadUrl rather than reload().
          tabManager3.currentTab().error.setValue(null);
          tabManager3.currentWebView().setAlpha(1.0f);
          tabManager3.currentWebView().loadUrl(tabManager3.currentTab().getUrl());
          return unit;
        }
        case 13:
          ((BrowserViewModel) instance).requestCamera();
          return unit;
        case 14: {
          TabManager tabManager4 = ((BrowserViewModel) instance).browser;
          TabState tab = tabManager4.currentTab();
          // Internal pages get neither a shortcut nor a message.
          if (!tab.isInternalUrl()) {
            Context context = tabManager4.activity;
            if (!context.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported()) {
              tabManager4.showToast("当前桌面不支持添加快捷方式");
            } else {
              Bitmap icon = (Bitmap) tab.favicon.getValue();
              if (icon == null) {
                // Without a favicon, a 128 by 128 icon is drawn: a solid background and the host's
                // first character, upper-cased with Locale.ROOT, centered at x 64 (half the width)
                // on baseline y 88 at text size 72.
                icon = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(icon);
                canvas.drawColor(-13669141);
                Set block = UrlUtils.blockedSchemes;
                String upperCase = StringOps.take(UrlUtils.hostOf(tab.getUrl()), 1).toUpperCase(Locale.ROOT);
                Paint paint = new Paint(1);
                paint.setColor(-1);
                paint.setTextSize(72.0f);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(upperCase, 64.0f, 88.0f, paint);
              }
              Intent intent = new Intent(context, MainActivity.class)
                  .setAction("android.intent.action.VIEW").setData(Uri.parse(tab.getUrl()));
              // The id comes from the URL hash written as unsigned decimal, so the same URL always
              // gives the same id; a hash of -1 gives page-4294967295.
              String id2 = "page-" + Integer.toUnsignedString(tab.getUrl().hashCode());
              UseCaseDescriptor useCaseDescriptor = new UseCaseDescriptor();
              useCaseDescriptor.context = context;
              useCaseDescriptor.id = id2;
              // Titles are cut to 40 characters, and a blank title is replaced by a fixed label.
              String title = StringOps.take(tab.getTitle(), 40);
              useCaseDescriptor.label = StringOps.isBlank(title) ? "网页" : title;
              useCaseDescriptor.icon = IconCompat.a(icon);
              useCaseDescriptor.intents = new Intent[]{intent};
              // Both checks throw IllegalArgumentException, which goes out through rethrow instead
              // of becoming a toast.
              if (TextUtils.isEmpty((String) useCaseDescriptor.label)) {
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
              }
              Intent[] intentArr = (Intent[]) useCaseDescriptor.intents;
              if (intentArr == null || intentArr.length == 0) {
                throw new IllegalArgumentException("Shortcut must have an intent");
              }
              // The open sheet is dismissed before the pin request is sent.
              tabManager4.setPendingFile(null);
              Object pinResult;
              // Any throwable from the pin request is turned into a failure value instead of
              // propagating, and the toast is shown only when that value holds an exception.
              try {
                pinResult = SharedHelpers.requestPinShortcut(context, useCaseDescriptor);
              } catch (Throwable th) {
                pinResult = ErrorWrapper.createFailure(th);
              }
              if (ResultBox.exceptionOrNull(pinResult) != null) {
                tabManager4.showToast("无法添加快捷方式");
              }
            }
          }
          return unit;
        }
        case 15: {
          TabManager tabManager5 = (TabManager) instance;
          // Internal pages only get a toast; no sheet opens and no request is sent.
          if (tabManager5.currentTab().isInternalUrl()) {
            tabManager5.showToast("这个页面无法收藏");
          } else {
            EmptyList emptyList = EmptyList.INSTANCE;
            // The groups list is emptied before the bookmark sheet opens and getGroups is sent.
            tabManager5.bookmarkGroups.setValue(emptyList);
            tabManager5.setPendingFile("bookmark");
            UiCallback uiCallback = new UiCallback(tabManager5, 3);
            WebBridge.callWithoutArgs(tabManager5.webBridge, "getGroups", uiCallback);
          }
          return unit;
        }
        case 16:
          ((TabManager) instance).openSendDevices();
          return unit;
        case 17: {
          BrowserViewModel browserViewModel2 = (BrowserViewModel) instance;
          TabManager tabManager6 = browserViewModel2.browser;
          if (!tabManager6.currentTab().isInternalUrl()) {
            TabState tab = tabManager6.currentTab();
            tabManager6.setPendingFile(null);
            // The request body holds url, title and iconDataUrl, the last read from prefs for the
            // same URL; the reply goes to a ResultHandler bound to the view model.
            JSONObject page = new JSONObject().put("url", tab.getUrl()).put("title", tab.getTitle());
            String url = tab.getUrl();
            JSONObject put2 = page.put("iconDataUrl", tabManager6.prefs.loadFaviconDataUrl(url));
            ResultHandler handler = new ResultHandler(browserViewModel2, 0);
            tabManager6.webBridge.call("addReadLater", put2, handler);
          }
          return unit;
        }
        case 18: {
          BrowserViewModel browserViewModel3 = (BrowserViewModel) instance;
          // Opens the downloads sheet and then refreshes the downloads list.
          browserViewModel3.browser.setPendingFile("downloads");
          browserViewModel3.refreshDownloads();
          return unit;
        }
        case 19:
          ((TabManager) instance).newTab();
          return unit;
        case 20:
          ((TabManager) instance).back();
          return unit;
        case 21: {
          TabManager tabManager7 = (TabManager) instance;
          // Prepares the menu, asks the bridge for devices, then opens the menu sheet.
          tabManager7.prepareMenu();
          DataLoadLambda loader = new DataLoadLambda(2, tabManager7, null);
          WebBridge bridge = tabManager7.webBridge;
          WebBridge.callWithoutArgs(bridge, "getDevices", loader);
          tabManager7.setPendingFile("menu");
          // found and bookmarkId are reset before findBookmark is sent, so nothing from the
          // previous page remains while the lookup runs; internal pages keep the reset values.
          Boolean notBookmarked = Boolean.FALSE;
          tabManager7.found.setValue(notBookmarked);
          tabManager7.bookmarkId.setValue(null);
          if (!tabManager7.currentTab().isInternalUrl()) {
            TabState tab = tabManager7.currentTab();
            String url = tab.getUrl();
            JSONObject put3 = new JSONObject().put("url", url);
            bridge.call("findBookmark", put3, new PageActionHandler(tabManager7, tab, url, 0));
          }
          return unit;
        }
        case 22: {
          BrowserViewModel browserViewModel4 = (BrowserViewModel) instance;
          TabManager tabManager8 = browserViewModel4.browser;
          if (!tabManager8.currentTab().isInternalUrl()) {
            WebBackForwardList history = tabManager8.currentWebView().copyBackForwardList();
            // The window runs downward from the entry just before the current one and spans at
            // most 15 entries. With current index 20, start is 19 and the lower bound 5; with
            // current index 3, lowest is -12, so the bound is clamped to minIndex 0.
            int start = history.getCurrentIndex() - 1;
            int lowest = history.getCurrentIndex() - 15;
            int last = SharedHelpers.nearestStepAligned(start, lowest >= 0 ? lowest : minIndex, -1);
            ArrayList destination2 = new ArrayList<>();
            IntStepIterator stepIterator = new IntStepIterator(start, last, -1);
            while (stepIterator.hasNext) {
              int position = stepIterator.nextInt();
              WebHistoryItem itemAtIndex = history.getItemAtIndex(position);
              BackEntry entry;
              // A null history item produces no entry.
              if (itemAtIndex != null) {
                // The offset is negative: position 19 with current index 20 gives -1.
                int offset = position - history.getCurrentIndex();
                String title2 = itemAtIndex.getTitle();
                // A missing or blank title falls back to the host of the item's URL.
                if (title2 == null) {
                  title2 = "";
                }
                if (StringOps.isBlank(title2)) {
                  Set block2 = UrlUtils.blockedSchemes;
                  String url2 = itemAtIndex.getUrl();
                  title2 = UrlUtils.hostOf(url2);
                }
                String url = itemAtIndex.getUrl();
                entry = new BackEntry(offset, title2, url);
              } else {
                entry = null;
              }
              if (entry != null) {
                destination2.add(entry);
              }
            }
            // The entries go into siteSettings and the backHistory sheet is requested; internal
            // pages change neither.
            browserViewModel4.siteSettings.setValue(destination2);
            tabManager8.setPendingFile("backHistory");
          }
          return unit;
        }
        case 23:
          ((TabManager) instance).goHome();
          return unit;
        case 24: {
          TabManager tabManager9 = (TabManager) instance;
          // Acts as stop or reload: progress 0.4 stops loading, while progress 1.0 reloads; the
          // sheet is closed in both cases.
          if (tabManager9.currentTab().progress.getFloatValue() < 1.0f) {
            tabManager9.currentWebView().stopLoading();
          } else {
            tabManager9.currentWebView().reload();
          }
          tabManager9.setPendingFile(null);
          return unit;
        }
        case 25: {
          TabManager tabManager10 = (TabManager) instance;
          TabState tab = tabManager10.currentTab();
          View view = tabManager10.currentWebView();
          int width = view.getWidth();
          int height = view.getHeight();
          // Thumbnails are a third of the view size, clamped to at least 1: 1080 by 2340 gives 360
          // by 780, and a width of 2 gives 0, raised to 1. A zero-sized view skips the capture.
          if (width > 0 && height > 0) {
            int scaledWidth = width / 3;
            Integer boxedWidth = scaledWidth < 1 ? 1 : scaledWidth;
            int scaledHeight = height / 3;
            Integer boxedHeight = scaledHeight < 1 ? 1 : scaledHeight;
            size = new Pair(boxedWidth, boxedHeight);
            result = size;
          }
          if (result != null) {
            int thumbWidth = ((Number) size.first).intValue();
            int thumbHeight = ((Number) size.second).intValue();
            float widthFloat = thumbWidth;
            try {
              // The scale maps the view onto the thumbnail: 360 / 1080 gives about 0.333 on both
              // axes.
              float scale = widthFloat / view.getWidth();
              Bitmap bitmap = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888);
              Canvas canvas = new Canvas(bitmap);
              canvas.scale(scale, scale);
              view.draw(canvas);
              tab.thumbnail.setValue(bitmap);
              BrowserDbHelper dbHelper = tabManager10.prefs;
              String id = tab.id;
              RunnableTask saveTask = new RunnableTask(dbHelper, id, bitmap, 9);
              // The bitmap is set on the tab at once and handed to the prefs executor for saving
              // under the tab's id.
              dbHelper.executor.execute(saveTask);
            } catch (Throwable th) {
              ErrorWrapper.createFailure(th);
            }
          }
          // Runs whether or not a thumbnail was taken.
          tabManager10.setTabOverviewVisible(true);
          tabManager10.scrollToCurrentTab();
          return unit;
        }
        case 26: {
          ExtensionHost extensionHost = (ExtensionHost) instance;
          // The pending install is taken and cleared before it is queued, so a repeat call finds
          // null and queues nothing more.
          StateCell pendingPop = extensionHost.pendingInstall;
          PendingInstall extension = (PendingInstall) pendingPop.getValue();
          if (extension != null) {
            pendingPop.setValue(null);
            DeferredTask task = new DeferredTask(extensionHost, extension, 0);
            extensionHost.serialExecutor.execute(task);
          }
          return unit;
        }
        case 27: {
          ExtensionHost extensionHost2 = (ExtensionHost) instance;
          PendingInstall extension = (PendingInstall) extensionHost2.pendingInstall.getValue();
          // A blocked extension stays pending and nothing runs; any other clears the pending
          // value, sets the host flag and queues a DeferredTask with argument 1 instead of 0.
          if (extension != null && extension.compatibility.level != CompatibilityLevel.BLOCKED) {
            extensionHost2.pendingInstall.setValue(null);
            extensionHost2.setFlag(true);
            DeferredTask task = new DeferredTask(extensionHost2, extension, 1);
            extensionHost2.serialExecutor.execute(task);
          }
          return unit;
        }
        default: {
          // Any caseId not matched above runs the same take, clear and queue steps as branch 26.
          ExtensionHost extensionHost4 = (ExtensionHost) instance;
          StateCell pendingPop1 = extensionHost4.pendingInstall;
          PendingInstall extension = (PendingInstall) pendingPop1.getValue();
          if (extension != null) {
            pendingPop1.setValue(null);
            DeferredTask task = new DeferredTask(extensionHost4, extension, 0);
            extensionHost4.serialExecutor.execute(task);
          }
          return unit;
        }
      }
    } catch (Throwable th) {
      // rethrow always throws, so this statement never completes; it lets invoke end without a
      // return value on this path.
      throw rethrow(th);
    }
  }

  // Rethrows checked exceptions (such as JSONException) without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable leaves unchanged, not
    // wrapped.
    throw (T) thrown;
  }
}
