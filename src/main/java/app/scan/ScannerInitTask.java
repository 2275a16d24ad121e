package app.scan;

import N3.A4_2;

import a0.s_2;
import a0.t_2;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.log.AppLog;
import app.state.MainUiState;
import app.state.ScannerUiState;
import app.ui.main.MainViewModel;

import b.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

import n.B_2;

import v0.L_2;

/**
 * Runs one of several fixed actions, chosen by taskId, against the receiver held in receiver. Each
 * case casts it to its own type, so pairing a taskId with the wrong receiver fails with
 * ClassCastException. Most cases return Unit. Case 11 may return a session wrapper or null, and
 * the default returns x().
 */
public final class ScannerInitTask extends FunctionReferenceImpl implements Function0<Object> {
    public final int taskId;

    public ScannerInitTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int taskId) {
        super(arity, receiver, owner, name, signature, flags);
        this.taskId = taskId;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.taskId) {
            case 0:
                ((ScannerViewModel) receiver).startScanner();
                return unit;
            case 1: {
                MutableStateFlow state = ((ScannerViewModel) receiver).uiState;
                Object value;
                // Repeats until compareAndSet returns true, rebuilding the copy from a fresh
                // getValue() on each pass, so the update always starts from the latest state. Cases 2 to 6 use
                // the same retry loop. Cases 1 to 3 all pass mask 19 and differ only in the third
                // flag and the message.
                while (!state.compareAndSet(value = state.getValue(),
                        ScannerUiState.copy((ScannerUiState) value, null, false, false, "Something went wrong. Please try again.", 0, 19))) {
                }
                return unit;
            }
            case 2: {
                ScannerViewModel scannerViewModel = (ScannerViewModel) receiver;
                AppLog.log("Downloading module");
                MutableStateFlow state;
                Object value;
                do {
                    state = scannerViewModel.uiState;
                } while (!state.compareAndSet(value = state.getValue(),
                        ScannerUiState.copy((ScannerUiState) value, null, false, true,
                                "Preparing QR scanner for first run... Please try again after few seconds or check your network if you keep seeing this.",
                                0, 19)));
                return unit;
            }
            case 3: {
                ScannerViewModel scannerViewModel = (ScannerViewModel) receiver;
                AppLog.log("Module available");
                MutableStateFlow state;
                Object value;
                do {
                    state = scannerViewModel.uiState;
                } while (!state.compareAndSet(value = state.getValue(), ScannerUiState.copy((ScannerUiState) value, null, false, false, null, 0, 19)));
                return unit;
            }
            case 4: {
                MutableStateFlow state = ((MainViewModel) receiver).uiState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        MainUiState.copy((MainUiState) value, false, "Something went wrong. Please try again.", null, false, false, 28))) {
                }
                return unit;
            }
            case 5: {
                // Cases 4 and 6 pass false and 28. This copy instead sets the first flag true and
                // passes 60.
                MainViewModel mainViewModel = (MainViewModel) receiver;
                AppLog.log("Downloading module");
                MutableStateFlow state;
                Object value;
                do {
                    state = mainViewModel.uiState;
                } while (!state.compareAndSet(value = state.getValue(),
                        MainUiState.copy((MainUiState) value, true,
                                "Preparing QR scanner for first run... Please try again after few seconds or check your network if you keep seeing this.",
                                null, false, false, 60)));
                return unit;
            }
            case 6: {
                MainViewModel mainViewModel = (MainViewModel) receiver;
                AppLog.log("Module available");
                MutableStateFlow state;
                Object value;
                do {
                    state = mainViewModel.uiState;
                } while (!state.compareAndSet(value = state.getValue(), MainUiState.copy((MainUiState) value, false, null, null, false, false, 28)));
                return unit;
            }
            case 7:
                // Flushes the queued focus property, focus event and focus target invalidations.
                a0.f focusManager = (a0.f) receiver;
                B_2 propertiesNodes = focusManager.e;
                Object[] propertiesElements = propertiesNodes.b;
                long[] propertiesMetadata = propertiesNodes.a;
                // Groups 0 through length - 2 of the metadata are scanned. With fewer than two
                // words, lastIndex is negative and the whole pass is skipped, so only the clear
                // below runs.
                int propertiesLastIndex = propertiesMetadata.length - 2;
                B_2 targetNodes = focusManager.c;
                if (propertiesLastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertiesMetadata[group];
                        // -9187201950435737472L is 0x8080808080808080, the top bit of each of the
                        // eight bytes. A group is skipped only when every byte has its top bit set
                        // and bit 0 clear; any other byte pattern means the group is examined.
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Every group before the last scans 8 slots and the last scans 7. With
                            // lastIndex 1, group 0 gives 8 - 0 = 8 and group 1 gives 8 - 1 = 7.
                            int slotCount = 8 - ((~(group - propertiesLastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The lowest byte of slots describes the current slot. A value
                                // below 128 (top bit clear) marks the slot as holding an element.
                                if ((255 & slots) < 128) {
                                    // The element index is group * 8 + slot; for example, group 2,
                                    // slot 3 reads element 19.
                                    V.o_2 propertiesNode = (V.o_2) (a0.n_2) propertiesElements[(group << 3) + slot];
                                    V.o_2 node = propertiesNode.u;
                                    // Only nodes with G true are walked. Other entries are simply
                                    // dropped when the set is cleared.
                                    if (node.G) {
                                        // The stack is created only once some node has two or more
                                        // children with bit 1024 in w, so a plain single-child
                                        // chain allocates nothing.
                                        L.d_2 stack = null;
                                        while (node != null) {
                                            if (node instanceof t_2) {
                                                targetNodes.a((t_2) node);
                                            } else if ((node.w & 1024) != 0 && (node instanceof u0.n_2)) {
                                                V.o_2 child = ((u0.n_2) node).I;
                                                int matches = 0;
                                                while (child != null) {
                                                    if ((child.w & 1024) != 0) {
                                                        matches++;
                                                        // The first matching child replaces node directly.
                                                        // On a second match, both the held node and the new
                                                        // child go onto the stack, and node becomes null.
                                                        if (matches == 1) {
                                                            node = child;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new L.d_2(new V.o_2[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.b(node);
                                                                node = null;
                                                            }
                                                            stack.b(child);
                                                        }
                                                    }
                                                    child = child.z;
                                                }
                                                // With exactly one match, the loop continues on that
                                                // child without popping.
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            // Otherwise the next node comes from u0.g_2.f(stack),
                                            // even while stack is still null. The walk ends once
                                            // this yields null.
                                            node = u0.g_2.f(stack);
                                        }
                                        V.o_2 root = propertiesNode.u;
                                        if (!root.G) {
                                            throw new IllegalStateException("visitChildren called on an unattached node".toString());
                                        }
                                        // The visit stack is seeded with root.z, or, when root has
                                        // no z, with whatever u0.g_2.b pushes for root.
                                        L.d_2 visitStack = new L.d_2(new V.o_2[16]);
                                        V.o_2 firstChild = root.z;
                                        if (firstChild == null) {
                                            u0.g_2.b(visitStack, root);
                                        } else {
                                            visitStack.b(firstChild);
                                        }
                                        while (visitStack.n()) {
                                            V.o_2 current = (V.o_2) visitStack.p(visitStack.w - 1);
                                            // When x lacks bit 1024, current is not walked and
                                            // u0.g_2.b pushes further nodes. Otherwise current and
                                            // its z siblings are scanned, and each one whose w has
                                            // bit 1024 is walked like the chain above.
                                            if ((current.x & 1024) == 0) {
                                                u0.g_2.b(visitStack, current);
                                            } else {
                                                while (current != null) {
                                                    if ((current.w & 1024) != 0) {
                                                        L.d_2 branchStack = null;
                                                        while (current != null) {
                                                            if (current instanceof t_2) {
                                                                targetNodes.a((t_2) current);
                                                            } else if ((current.w & 1024) != 0 && (current instanceof u0.n_2)) {
                                                                V.o_2 grandChild = ((u0.n_2) current).I;
                                                                int matches = 0;
                                                                while (grandChild != null) {
                                                                    if ((grandChild.w & 1024) != 0) {
                                                                        matches++;
                                                                        if (matches == 1) {
                                                                            current = grandChild;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new L.d_2(new V.o_2[16]);
                                                                            }
                                                                            if (current != null) {
                                                                                branchStack.b(current);
                                                                                current = null;
                                                                            }
                                                                            branchStack.b(grandChild);
                                                                        }
                                                                    }
                                                                    grandChild = grandChild.z;
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            current = u0.g_2.f(branchStack);
                                                        }
                                                    } else {
                                                        current = current.z;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Brings the next slot's byte into the low position.
                                slots >>= 8;
                            }
                            // A group shorter than 8 is the last one, so the scan ends here.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == propertiesLastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                // targetNodes must be filled before the event pass below, which checks membership
                // in it. The properties set is cleared only after its pass.
                propertiesNodes.b();
                B_2 eventNodes = focusManager.d;
                Object[] eventElements = eventNodes.b;
                long[] eventMetadata = eventNodes.a;
                int eventLastIndex = eventMetadata.length - 2;
                B_2 pendingTargets = focusManager.f;
                if (eventLastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            int slotCount = 8 - ((~(group - eventLastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & slots) < 128) {
                                    a0.c_2 eventNode = (a0.c_2) eventElements[(group << 3) + slot];
                                    V.o_2 eventModifierNode = (V.o_2) eventNode;
                                    V.o_2 node = eventModifierNode.u;
                                    // An event node with G false is set to Inactive without
                                    // searching for targets.
                                    if (!node.G) {
                                        eventNode.U(s_2.Inactive);
                                    } else {
                                        boolean updateNow = true;
                                        int multipleTargets = 0;
                                        t_2 lastTarget = null;
                                        L.d_2 stack = null;
                                        while (node != null) {
                                            if (node instanceof t_2) {
                                                t_2 target = (t_2) node;
                                                if (lastTarget != null) {
                                                    multipleTargets = 1;
                                                }
                                                // A target already in targetNodes is added to
                                                // pendingTargets, and this event node is not updated
                                                // now; the target pass handles it later.
                                                if (targetNodes.c(target)) {
                                                    pendingTargets.a(target);
                                                    updateNow = false;
                                                }
                                                lastTarget = target;
                                            } else if ((node.w & 1024) != 0 && (node instanceof u0.n_2)) {
                                                V.o_2 child = ((u0.n_2) node).I;
                                                int matches = 0;
                                                while (child != null) {
                                                    if ((child.w & 1024) != 0) {
                                                        matches++;
                                                        if (matches == 1) {
                                                            node = child;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new L.d_2(new V.o_2[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.b(node);
                                                                node = null;
                                                            }
                                                            stack.b(child);
                                                        }
                                                    }
                                                    child = child.z;
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            node = u0.g_2.f(stack);
                                        }
                                        V.o_2 root = eventModifierNode.u;
                                        if (!root.G) {
                                            throw new IllegalStateException("visitChildren called on an unattached node".toString());
                                        }
                                        L.d_2 visitStack = new L.d_2(new V.o_2[16]);
                                        V.o_2 firstChild = root.z;
                                        if (firstChild == null) {
                                            u0.g_2.b(visitStack, root);
                                        } else {
                                            visitStack.b(firstChild);
                                        }
                                        while (visitStack.n()) {
                                            V.o_2 current = (V.o_2) visitStack.p(visitStack.w - 1);
                                            if ((current.x & 1024) == 0) {
                                                u0.g_2.b(visitStack, current);
                                            } else {
                                                while (current != null) {
                                                    if ((current.w & 1024) != 0) {
                                                        L.d_2 branchStack = null;
                                                        while (current != null) {
                                                            if (current instanceof t_2) {
                                                                t_2 target = (t_2) current;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = 1;
                                                                }
                                                                if (targetNodes.c(target)) {
                                                                    pendingTargets.a(target);
                                                                    updateNow = false;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((current.w & 1024) != 0 && (current instanceof u0.n_2)) {
                                                                V.o_2 grandChild = ((u0.n_2) current).I;
                                                                int matches = 0;
                                                                while (grandChild != null) {
                                                                    if ((grandChild.w & 1024) != 0) {
                                                                        matches++;
                                                                        if (matches == 1) {
                                                                            current = grandChild;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new L.d_2(new V.o_2[16]);
                                                                            }
                                                                            if (current != null) {
                                                                                branchStack.b(current);
                                                                                current = null;
                                                                            }
                                                                            branchStack.b(grandChild);
                                                                        }
                                                                    }
                                                                    grandChild = grandChild.z;
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            current = u0.g_2.f(branchStack);
                                                        }
                                                    } else {
                                                        current = current.z;
                                                    }
                                                }
                                            }
                                        }
                                        // The state is chosen after the walk. More than one target
                                        // gives a0.e_2.o(eventNode), exactly one gives that
                                        // target's F0(), and none gives Inactive.
                                        if (updateNow) {
                                            eventNode.U(multipleTargets != 0 ? a0.e_2.o(eventNode) : lastTarget != null ? lastTarget.F0() : s_2.Inactive);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == eventLastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                eventNodes.b();
                // Runs last so that pendingTargets is complete. Only targets with G true are
                // processed.
                Object[] targetElements = targetNodes.b;
                long[] targetMetadata = targetNodes.a;
                int targetLastIndex = targetMetadata.length - 2;
                if (targetLastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            int slotCount = 8 - ((~(group - targetLastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & slots) < 128) {
                                    t_2 target = (t_2) targetElements[(group << 3) + slot];
                                    if (target.G) {
                                        s_2 previousState = target.F0();
                                        target.I0();
                                        // a0.e_2.A runs when I0() changed F0() or when an event
                                        // node deferred to this target.
                                        if (previousState != target.F0() || pendingTargets.c(target)) {
                                            a0.e_2.A(target);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == targetLastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                // Both remaining sets are cleared before focusManager.b.d() runs.
                targetNodes.b();
                pendingTargets.b();
                focusManager.b.d();
                // Throws with an "Unprocessed" message if g() is false for any of the three sets
                // after focusManager.b.d().
                if (!propertiesNodes.g()) {
                    A4_2.c("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.g()) {
                    A4_2.c("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.g()) {
                    A4_2.c("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return unit;
            case 8:
                androidx.compose.ui.focus.b_2 focusNode = (androidx.compose.ui.focus.b_2) receiver;
                s_2 inactive = s_2.Inactive;
                // focusNode.c.d() is called only while f reports Inactive. Any other state leaves
                // it untouched.
                if (focusNode.f.F0() == inactive) {
                    focusNode.c.d();
                }
                return unit;
            case 9:
                ((w_2) receiver).e();
                return unit;
            case 10:
                ((w_2) receiver).e();
                return unit;
            case 11:
                int ignored = L_2.b;
                View view = (View) receiver;
                int sdkInt = Build.VERSION.SDK_INT;
                // y0.g_2.a runs only on API 30 and above.
                if (sdkInt >= 30) {
                    y0.g_2.a(view, 1);
                }
                // ContentCaptureSession exists from API 29 onward. Below that, or when no session
                // is returned, the result is null.
                if (sdkInt >= 29) {
                    ContentCaptureSession session = y0.f.a(view);
                    if (session != null) {
                        return new y0.d_2(session, view);
                    }
                }
                return null;
            case 12:
                v0.t_2 focusedView = (v0.t_2) receiver;
                // clearFocus is called only when the view or one of its descendants holds focus.
                if (focusedView.isFocused() || focusedView.hasFocus()) {
                    focusedView.clearFocus();
                }
                return unit;
            // Any taskId above 12 returns the result of x() on a v0.t_2 receiver.
            default:
                return ((v0.t_2) receiver).x();
        }
    }
}
