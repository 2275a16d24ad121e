/*
 * Dispatches a no-argument action on the bound receiver according to taskId. The scanner and main
 * view model tasks rewrite their UI state flows through compare-and-set retry loops, some after
 * logging a message. The focus task drains three scatter sets in a fixed order: it first collects
 * focus targets reachable from invalidated property nodes, then notifies focus event nodes or
 * defers them to those collected targets, and finally revalidates every collected target before
 * invoking the owner-level invalidation. The remaining tasks clear or report focus on a view,
 * update enabled callbacks, or prepare content capture for a view.
 */
package app.scan;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusEventModifierNodeKt;
import androidx.compose.ui.focus.FocusInteropUtils_androidKt;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView_androidKt;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;

import app.logging.ErrorLogger;
import app.state.MainUiState;
import app.state.ScannerUiState;
import app.ui.main.MainViewModel;

import activity.EnabledCallbacksUpdater;

import focus.FocusInvalidations;
import focus.FocusOwnerState;

import nodes.NodeStacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Runs one of several fixed actions, chosen by taskId, against the receiver held in receiver. Each
 * case casts it to its own type, so pairing a taskId with the wrong receiver fails with
 * ClassCastException. Most cases return Unit. Case 11 may return a session wrapper or null, and
 * the default returns a focus rectangle or null.
 */
public final class ScannerInitTask extends FunctionReferenceImpl implements Function0 {
    /**
     * Fixed at construction and read on every invoke; 0 to 12 each have their own case and any
     * other value, negative ones included, takes the default branch.
     */
    public final int taskId;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which stores the receiver
     * that invoke later casts; taskId alone selects the behaviour.
     */
    public ScannerInitTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int taskId) {
        super(arity, receiver, owner, name, signature, flags);
        this.taskId = taskId;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each case casts this one shared reference to the type its action needs.
        Object receiver = this.receiver;
        switch (this.taskId) {
            case 0:
                ((ScannerViewModel) receiver).loadBookingFromArguments();
                return unit;
            case 1: {
                // The flow is read once before the loop and only its value is re-read on each
                // retry, whereas cases 2 and 3 re-read the field itself on every pass.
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
                // Logged once, before the loop, so retries of the compare-and-set never repeat the
                // message.
                ErrorLogger.log("Downloading module");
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
                // Writes null in the position where cases 1 and 2 write their message.
                ErrorLogger.log("Module available");
                MutableStateFlow state;
                Object value;
                do {
                    state = scannerViewModel.uiState;
                } while (!state.compareAndSet(value = state.getValue(), ScannerUiState.copy((ScannerUiState) value, null, false, false, null, 0, 19)));
                return unit;
            }
            case 4: {
                // Same retry shape as case 1, on MainViewModel's flow with MainUiState.copy and 28
                // as the last argument.
                MutableStateFlow state = ((MainViewModel) receiver).uiState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        MainUiState.copy((MainUiState) value, false, "Something went wrong. Please try again.", null, false, false, 28))) {
                }
                return unit;
            }
            case 5: {
                // Logs before its loop, like case 2, so the message appears once per call.
                MainViewModel mainViewModel = (MainViewModel) receiver;
                // Unlike cases 4 and 6, passes true as the first copy flag and 60 as the last
                // argument, alongside the first-run message.
                ErrorLogger.log("Downloading module");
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
                // Passes null where case 5 passes its message, with the same flags and last
                // argument 28 as case 4.
                ErrorLogger.log("Module available");
                MutableStateFlow state;
                Object value;
                do {
                    state = mainViewModel.uiState;
                } while (!state.compareAndSet(value = state.getValue(), MainUiState.copy((MainUiState) value, false, null, null, false, false, 28)));
                return unit;
            }
            case 7:
                // Flushes the queued focus property, focus event and focus target invalidations.
                FocusInvalidations invalidations = (FocusInvalidations) receiver;
                // The three sets are read directly; propertiesNodes is drained first because its
                // walk fills targetNodes, which the event and target passes below depend on.
                MutableScatterSet propertiesNodes = invalidations.focusPropertiesNodes;
                Object[] propertiesElements = propertiesNodes.elements;
                long[] propertiesMetadata = propertiesNodes.metadata;
                // Each metadata word covers a group of eight slots and the last word is not
                // scanned as a group, so lastIndex is length - 2; a metadata array of length 2
                // scans only group 0.
                int propertiesLastIndex = propertiesMetadata.length - 2;
                // Filled by this pass, read by the event pass through contains, then iterated and
                // cleared by the target pass.
                MutableScatterSet targetNodes = invalidations.focusTargetNodes;
                if (propertiesLastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        // The metadata word for this group; each of its eight bytes describes one
                        // slot, lowest byte first.
                        long slots = propertiesMetadata[group];
                        // A group whose metadata gives the constant under this test is skipped
                        // whole without looking at its slots; otherwise its slots are checked one
                        // by one.
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            // slotCount is 8 for groups before lastIndex and 7 at lastIndex: with
                            // lastIndex 3, group 1 gives ~(-2) = 1, shifted to 0, so 8; group 3
                            // gives ~0 = -1, shifted to 1, so 7.
                            int slotCount = 8 - ((~(group - propertiesLastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Only a slot whose low metadata byte is below 128 holds an
                                // element to visit; slots >>= 8 below moves the next slot's byte
                                // into place.
                                if ((255 & slots) < 128) {
                                    // The element index is group * 8 + slot, e.g. group 2, slot 5
                                    // reads elements[21].
                                    Modifier.Node propertiesNode = (Modifier.Node) (FocusPropertiesModifierNode) propertiesElements[(group << 3) + slot];
                                    // The walk starts at the properties node's own node and
                                    // follows its delegates; the second search below covers its
                                    // descendants.
                                    Modifier.Node node = propertiesNode.getNode();
                                    // Only attached nodes are walked. Other entries are simply
                                    // dropped when the set is cleared.
                                    if (node.isAttached()) {
                                        // The stack is created only once some node has two or more
                                        // children with bit 1024 in their kind set, so a plain
                                        // single-child chain allocates nothing.
                                        MutableVector stack = null;
                                        while (node != null) {
                                            // A focus target ends this branch: it is added to
                                            // targetNodes, whose set semantics keep one entry per
                                            // target however often it is reached, and its own
                                            // delegates are not searched.
                                            if (node instanceof FocusTargetNode) {
                                                targetNodes.add((FocusTargetNode) node);
                                            } else if ((node.getKindSet$ui_release() & 1024) != 0 && (node instanceof DelegatingNode)) {
                                                Modifier.Node child = ((DelegatingNode) node).getDelegate$ui_release();
                                                int matches = 0;
                                                while (child != null) {
                                                    if ((child.getKindSet$ui_release() & 1024) != 0) {
                                                        matches++;
                                                        if (matches == 1) {
                                                            // The first matching delegate becomes the next node
                                                            // directly; from the second match on, the pending
                                                            // node and every further match go onto stack
                                                            // instead.
                                                            node = child;
                                                        } else {
                                                            // Allocated with room for 16 nodes the first time a
                                                            // second matching delegate appears.
                                                            if (stack == null) {
                                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                                            }
                                                            // The pending node is pushed once, then set to null
                                                            // so later matches in the same delegate list only
                                                            // push themselves.
                                                            if (node != null) {
                                                                stack.add(node);
                                                                node = null;
                                                            }
                                                            stack.add(child);
                                                        }
                                                    }
                                                    // Every delegate in the chain is scanned even after
                                                    // a match, so all matching delegates are counted.
                                                    child = child.getChild$ui_release();
                                                }
                                                // Trace: delegates A (bit set), B (clear), C (bit
                                                // set) make A the node, then at C push A and C and
                                                // set node to null, so matches is 2 and the walk
                                                // continues from the stack.
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            // Otherwise the next node is popped from stack (NodeStacks.pop),
                                            // even while stack is still null. The walk ends once
                                            // this yields null.
                                            node = NodeStacks.pop(stack);
                                        }
                                        // Reads the node again and requires it to be attached
                                        // before the descendant search starts.
                                        Modifier.Node root = propertiesNode.getNode();
                                        if (!root.isAttached()) {
                                            throw new IllegalStateException("visitChildren called on an unattached node".toString());
                                        }
                                        // The visit stack is seeded with root's child, or, when root
                                        // has none, with the layout children NodeStacks.addLayoutNodeChildren pushes for root.
                                        MutableVector visitStack = new MutableVector(new Modifier.Node[16], 0);
                                        Modifier.Node firstChild = root.getChild$ui_release();
                                        if (firstChild == null) {
                                            NodeStacks.addLayoutNodeChildren(visitStack, root);
                                        } else {
                                            visitStack.add(firstChild);
                                        }
                                        while (visitStack.isNotEmpty()) {
                                            // Removing the last element makes the search
                                            // depth-first: the most recently pushed node is
                                            // visited next.
                                            Modifier.Node current = (Modifier.Node) visitStack.removeAt(visitStack.getSize() - 1);
                                            // When the aggregate child kind set lacks bit 1024, current
                                            // is not walked and NodeStacks.addLayoutNodeChildren pushes further nodes. Otherwise
                                            // current and its child chain are scanned until one has bit 1024 in its
                                            // kind set; that one is walked like the chain above and the scan ends.
                                            if ((current.getAggregateChildKindSet$ui_release() & 1024) == 0) {
                                                NodeStacks.addLayoutNodeChildren(visitStack, current);
                                            } else {
                                                while (current != null) {
                                                    if ((current.getKindSet$ui_release() & 1024) != 0) {
                                                        // A separate stack for this branch, again created
                                                        // only when a node has two or more matching
                                                        // delegates.
                                                        MutableVector branchStack = null;
                                                        while (current != null) {
                                                            // Targets found below the properties node go into
                                                            // the same targetNodes set as those found in its own
                                                            // chain.
                                                            if (current instanceof FocusTargetNode) {
                                                                targetNodes.add((FocusTargetNode) current);
                                                            } else if ((current.getKindSet$ui_release() & 1024) != 0 && (current instanceof DelegatingNode)) {
                                                                Modifier.Node grandChild = ((DelegatingNode) current).getDelegate$ui_release();
                                                                int matches = 0;
                                                                while (grandChild != null) {
                                                                    if ((grandChild.getKindSet$ui_release() & 1024) != 0) {
                                                                        matches++;
                                                                        if (matches == 1) {
                                                                            current = grandChild;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new MutableVector(new Modifier.Node[16], 0);
                                                                            }
                                                                            if (current != null) {
                                                                                branchStack.add(current);
                                                                                current = null;
                                                                            }
                                                                            branchStack.add(grandChild);
                                                                        }
                                                                    }
                                                                    grandChild = grandChild.getChild$ui_release();
                                                                }
                                                                // Exactly one matching delegate means no branching,
                                                                // so the walk continues straight into it.
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            // Reached after a target, a non-matching node or a
                                                            // delegate list with zero or several matches; the
                                                            // next node comes from branchStack and null ends
                                                            // this branch.
                                                            current = NodeStacks.pop(branchStack);
                                                        }
                                                    } else {
                                                        current = current.getChild$ui_release();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Moves the next slot's metadata byte into the low eight bits
                                // tested above.
                                slots >>= 8;
                            }
                            // Only the final group has seven slots, so a shorter count ends the
                            // scan right after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Also stops when the final group was skipped whole by the test above,
                        // since the slot loop and its break never ran.
                        if (group == propertiesLastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                // Every entry is dropped here, attached or not, once its targets have been
                // gathered.
                propertiesNodes.clear();
                // Second pass: each event node is either notified now or deferred to the target
                // pass.
                MutableScatterSet eventNodes = invalidations.focusEventNodes;
                Object[] eventElements = eventNodes.elements;
                long[] eventMetadata = eventNodes.metadata;
                int eventLastIndex = eventMetadata.length - 2;
                // Collects targets that an event node found already in targetNodes; their event
                // nodes are left for the target pass to refresh.
                MutableScatterSet pendingTargets = invalidations.focusTargetsWithInvalidatedFocusEvents;
                if (eventLastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Same slot arithmetic as in the properties pass.
                            int slotCount = 8 - ((~(group - eventLastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & slots) < 128) {
                                    FocusEventModifierNode eventNode = (FocusEventModifierNode) eventElements[(group << 3) + slot];
                                    // Cast twice: as a Modifier.Node to walk the tree, and as
                                    // FocusEventModifierNode to deliver the state.
                                    Modifier.Node eventModifierNode = (Modifier.Node) eventNode;
                                    Modifier.Node node = eventModifierNode.getNode();
                                    // An unattached event node is set to Inactive without
                                    // searching for targets.
                                    if (!node.isAttached()) {
                                        eventNode.onFocusEvent(FocusStateImpl.Inactive);
                                    } else {
                                        // Stays true unless some target found by either walk is
                                        // already in targetNodes; then this node gets no event
                                        // here.
                                        boolean updateNow = true;
                                        // Used as a flag: 0 until a second target is met, then 1.
                                        int multipleTargets = 0;
                                        // Holds the most recent target found; with a single target
                                        // it is the one whose state is delivered.
                                        FocusTargetNode lastTarget = null;
                                        // Created lazily as in the properties pass; stays null for
                                        // chains with at most one matching delegate per node.
                                        MutableVector stack = null;
                                        while (node != null) {
                                            if (node instanceof FocusTargetNode) {
                                                FocusTargetNode target = (FocusTargetNode) node;
                                                if (lastTarget != null) {
                                                    multipleTargets = 1;
                                                }
                                                // Trace: finding T1, not in targetNodes, then T2, in
                                                // it, sets multipleTargets to 1, adds T2 to
                                                // pendingTargets and clears updateNow, so no
                                                // onFocusEvent call happens in this pass.
                                                if (targetNodes.contains(target)) {
                                                    pendingTargets.add(target);
                                                    updateNow = false;
                                                }
                                                lastTarget = target;
                                            } else if ((node.getKindSet$ui_release() & 1024) != 0 && (node instanceof DelegatingNode)) {
                                                Modifier.Node child = ((DelegatingNode) node).getDelegate$ui_release();
                                                int matches = 0;
                                                while (child != null) {
                                                    if ((child.getKindSet$ui_release() & 1024) != 0) {
                                                        matches++;
                                                        if (matches == 1) {
                                                            node = child;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                                            }
                                                            if (node != null) {
                                                                stack.add(node);
                                                                node = null;
                                                            }
                                                            stack.add(child);
                                                        }
                                                    }
                                                    child = child.getChild$ui_release();
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            // As in the properties pass, the walk continues from
                                            // stack and ends when nothing is left.
                                            node = NodeStacks.pop(stack);
                                        }
                                        // Searches the event node's descendants the same way as
                                        // the properties pass, feeding the same three variables.
                                        Modifier.Node root = eventModifierNode.getNode();
                                        if (!root.isAttached()) {
                                            throw new IllegalStateException("visitChildren called on an unattached node".toString());
                                        }
                                        MutableVector visitStack = new MutableVector(new Modifier.Node[16], 0);
                                        Modifier.Node firstChild = root.getChild$ui_release();
                                        if (firstChild == null) {
                                            NodeStacks.addLayoutNodeChildren(visitStack, root);
                                        } else {
                                            visitStack.add(firstChild);
                                        }
                                        while (visitStack.isNotEmpty()) {
                                            Modifier.Node current = (Modifier.Node) visitStack.removeAt(visitStack.getSize() - 1);
                                            if ((current.getAggregateChildKindSet$ui_release() & 1024) == 0) {
                                                NodeStacks.addLayoutNodeChildren(visitStack, current);
                                            } else {
                                                while (current != null) {
                                                    if ((current.getKindSet$ui_release() & 1024) != 0) {
                                                        MutableVector branchStack = null;
                                                        while (current != null) {
                                                            if (current instanceof FocusTargetNode) {
                                                                FocusTargetNode target = (FocusTargetNode) current;
                                                                // Counts together with targets from the event node's
                                                                // own chain, so one target there and one below also
                                                                // give multipleTargets 1.
                                                                if (lastTarget != null) {
                                                                    multipleTargets = 1;
                                                                }
                                                                // A target found only among descendants also defers
                                                                // the event node when it is already in targetNodes.
                                                                if (targetNodes.contains(target)) {
                                                                    pendingTargets.add(target);
                                                                    updateNow = false;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((current.getKindSet$ui_release() & 1024) != 0 && (current instanceof DelegatingNode)) {
                                                                Modifier.Node grandChild = ((DelegatingNode) current).getDelegate$ui_release();
                                                                int matches = 0;
                                                                while (grandChild != null) {
                                                                    if ((grandChild.getKindSet$ui_release() & 1024) != 0) {
                                                                        matches++;
                                                                        if (matches == 1) {
                                                                            current = grandChild;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new MutableVector(new Modifier.Node[16], 0);
                                                                            }
                                                                            if (current != null) {
                                                                                branchStack.add(current);
                                                                                current = null;
                                                                            }
                                                                            branchStack.add(grandChild);
                                                                        }
                                                                    }
                                                                    grandChild = grandChild.getChild$ui_release();
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            current = NodeStacks.pop(branchStack);
                                                        }
                                                    } else {
                                                        current = current.getChild$ui_release();
                                                    }
                                                }
                                            }
                                        }
                                        // The state is chosen after the walk. More than one target
                                        // gives the event node's getFocusState, exactly one gives that
                                        // target's focus state, and none gives Inactive.
                                        if (updateNow) {
                                            eventNode.onFocusEvent(multipleTargets != 0 ? FocusEventModifierNodeKt.getFocusState(eventNode) : lastTarget != null ? lastTarget.getFocusState() : FocusStateImpl.Inactive);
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
                // Cleared after every event node has been notified or deferred.
                eventNodes.clear();
                // Runs last so that pendingTargets is complete. Only attached targets are
                // processed.
                Object[] targetElements = targetNodes.elements;
                // Same group and slot scan as the two passes above, now over the collected
                // targets.
                long[] targetMetadata = targetNodes.metadata;
                int targetLastIndex = targetMetadata.length - 2;
                if (targetLastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            int slotCount = 8 - ((~(group - targetLastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & slots) < 128) {
                                    FocusTargetNode target = (FocusTargetNode) targetElements[(group << 3) + slot];
                                    // Detached targets are skipped and only removed when the set
                                    // is cleared.
                                    if (target.isAttached()) {
                                        // Captured before invalidateFocus so a state change caused
                                        // by it can be detected.
                                        FocusStateImpl previousState = target.getFocusState();
                                        target.invalidateFocus$ui_release();
                                        // refreshFocusEventNodes runs when invalidateFocus changed the
                                        // focus state or when an event node deferred to this target.
                                        if (previousState != target.getFocusState() || pendingTargets.contains(target)) {
                                            // Worked case: a target whose state is unchanged but
                                            // which sits in pendingTargets is still refreshed,
                                            // because its event node skipped notification earlier.
                                            FocusEventModifierNodeKt.refreshFocusEventNodes(target);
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
                // Both remaining sets are cleared before invalidations.invalidateOwnerFocusState.invoke() runs.
                targetNodes.clear();
                // Cleared together with targetNodes so the next flush starts with no deferred
                // targets.
                pendingTargets.clear();
                invalidations.invalidateOwnerFocusState.invoke();
                // Throws with an "Unprocessed" message if any of the three sets is not empty
                // after invalidations.invalidateOwnerFocusState.invoke().
                if (!propertiesNodes.isEmpty()) {
                    // Each set was cleared earlier in this case, so these checks fail only if
                    // something added entries after its clear, such as the callbacks invoked
                    // above.
                    InlineClassHelperKt.throwIllegalStateException("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.isEmpty()) {
                    InlineClassHelperKt.throwIllegalStateException("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.isEmpty()) {
                    InlineClassHelperKt.throwIllegalStateException("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return unit;
            case 8:
                FocusOwnerState ownerState = (FocusOwnerState) receiver;
                // ownerState.onClearFocusForOwner.invoke() is called only while rootFocusNode reports Inactive. Any other state
                // leaves it untouched.
                if (ownerState.rootFocusNode.getFocusState() == FocusStateImpl.Inactive) {
                    ownerState.onClearFocusForOwner.invoke();
                }
                return unit;
            // Same call as case 10; both taskIds behave identically.
            case 9:
                ((EnabledCallbacksUpdater) receiver).updateEnabledCallbacks();
                return unit;
            case 10:
                ((EnabledCallbacksUpdater) receiver).updateEnabledCallbacks();
                return unit;
            case 11:
                // Reads a static of AndroidComposeView_androidKt only so that class is loaded and
                // initialised; the value is not used.
                Object ignored = AndroidComposeView_androidKt.getPlatformTextInputServiceInterceptor();
                View view = (View) receiver;
                // Read once for both API checks below.
                int sdkInt = Build.VERSION.SDK_INT;
                // setImportantForContentCapture runs only on API 30 and above.
                if (sdkInt >= Build.VERSION_CODES.R) {
                    // Marks the view as important for content capture before its session is read.
                    view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
                }
                // On API 29 the importance flag is not set but the session is still read and
                // wrapped; below 29 the result is always null.
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    ContentCaptureSession session = view.getContentCaptureSession();
                    if (session != null) {
                        // Wraps the platform session together with the view it came from.
                        return ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                    }
                }
                // Also returned on API 29 and above when the view has no session.
                return null;
            case 12:
                // The receiver is an AndroidComposeView; javac cannot read that class file, so it
                // is taken as the Owner and the View it is.
                View ownerView = (View) (Owner) receiver;
                // Clears only when the view itself or a descendant holds focus; otherwise focus is
                // left alone.
                if (ownerView.isFocused() || ownerView.hasFocus()) {
                    ownerView.clearFocus();
                }
                return unit;
            // Any taskId above 12 returns the focus rectangle of an AndroidComposeView receiver
            // (taken as in case 12): its focus owner's when the view holds focus, else the bounds
            // of the focused view inside it, or null.
            default:
                // Cast only as a View here; the Owner cast is made just when the view itself is
                // focused.
                View composeView = (View) receiver;
                if (composeView.isFocused()) {
                    // When the view itself holds focus, the rectangle comes from its focus owner
                    // rather than from a child view.
                    return ((Owner) receiver).getFocusOwner().getFocusRect();
                }
                // Not focused itself, so findFocus can only return a focused descendant or null.
                View focused = composeView.findFocus();
                // A focused descendant's bounds are computed by calculateBoundingRect; with no
                // focused view, null is returned.
                return focused != null ? FocusInteropUtils_androidKt.calculateBoundingRect(focused) : null;
        }
    }
}
