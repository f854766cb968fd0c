/*
 * Finds the first FocusTargetNode reachable from a focus-requesting node and either requests focus
 * on it or asks FocusTraversal to enter one of its children, returning whether that succeeded. The
 * outer loop first checks the requester's own node and its delegates, using the lazily made
 * pending vector as a stack whenever a DelegatingNode has several delegates whose kindSet has bit
 * 0x400. Once no such node is left, current is null and a depth-first search runs over the
 * requester's child chain and layout-node children, held in the branches stack. Whichever
 * FocusTargetNode is reached first decides the result. If none is found, result stays 0 and invoke
 * returns false.
 */
package app.ui.handlers;

import focusing.FocusEnterCallback;
import focusing.FocusTraversal;
import androidx.compose.ui.focus.FocusTargetNode;
import collection.MutableVector;
import interaction.FocusRequestingNode;
import nodes.DelegatingNode;
import nodes.NodeTraversal;
import extensions.FocusRequests;
import ui.Modifier;

// Kind 1 of CardCvvPrompt, which R8 merged from Compose (FocusRequesterModifierNode.requestFocus):
// it walks Modifier.Node internals that no served library makes public. No app code uses it;
// it stays out of the build.
final class CardCvvPromptLibraryPart {
    public Object target;
    /**
     * The boolean comes from the result counter: 1 after a successful focus request or child
     * entry, 0 otherwise.
     */
    public final Object invoke() {
        switch (1) {
        default: {
            // Requests focus on the first focus target among this node's delegates or children.
            Modifier.Node requester = (FocusRequestingNode) target;
            // The search starts at the requester's own node, not its child, so a requester that is
            // itself a FocusTargetNode is handled before any subtree walk.
            Modifier.Node current = requester.node;
            MutableVector pending = null;
            int result;
            while(true) {
                FocusEnterCallback callback = FocusEnterCallback.INSTANCE;
                result = 0;
                // current becomes null only after the requester's node and every pending delegate
                // have been checked without finding a target, so this branch runs at most once and
                // always ends the loop.
                if(current == null) {
                    Modifier.Node root = requester.node;
                    // Walking child links and layout children needs an attached node, so a
                    // detached requester fails here instead of returning false.
                    if(!root.isAttached) {
                        throw new IllegalStateException("visitChildren called on an unattached node".toString());
                    }
                    // Branches are taken from the end, so the last one pushed is searched first
                    // and the walk is depth-first.
                    MutableVector branches = new MutableVector<>(new Modifier.Node[16]);
                    Modifier.Node firstChild = root.child;
                    if(firstChild == null) {
                        NodeTraversal.addLayoutNodeChildren(branches, root);
                    }
                    else {
                        branches.add(firstChild);
                    }

                search:
                    while(branches.isNotEmpty()) {
                        Modifier.Node branch = (Modifier.Node) branches.removeAt(branches.size - 1);
                        // If no node in this branch's chain has the bit in its kind set, the whole
                        // chain is skipped and only its layout-node children are queued.
                        if((branch.aggregateChildKindSet & 0x400) == 0) {
                            NodeTraversal.addLayoutNodeChildren(branches, branch);
                            continue;
                        }
                        // The chain is followed through child links only as far as the first node
                        // carrying the bit; the break after its delegates moves on to the next
                        // branch.
                        for(; branch != null; branch = branch.child) {
                            if((branch.kindSet & 0x400) != 0) {
                                MutableVector delegates = null;
                                while(branch != null) {
                                    if(branch instanceof FocusTargetNode) {
                                        FocusTargetNode node = (FocusTargetNode) branch;
                                        // The flag from T0() chooses between focusing the node
                                        // itself and calling findChildToEnter with direction value
                                        // 7; either outcome ends the whole search.
                                        if(node.T0().a) {
                                            result = FocusRequests.requestFocus(node) ? 1 : 0;
                                            break search;
                                        }
                                        result = FocusTraversal.findChildToEnter(node, 7, callback) ? 1 : 0;
                                        break search;
                                    }
                                    if((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                        Modifier.Node delegate = ((DelegatingNode) branch).delegate;
                                        // The first matching delegate replaces branch directly.
                                        // From the second one on, the held branch and each further
                                        // delegate are pushed onto delegates and branch is
                                        // cleared, so the pop below chooses which one comes next.
                                        int matches = 0;
                                        for(; delegate != null; delegate = delegate.child) {
                                            if((delegate.kindSet & 0x400) != 0) {
                                                if(++matches == 1) {
                                                    branch = delegate;
                                                }
                                                else {
                                                    if(delegates == null) {
                                                        delegates = new MutableVector<>(new Modifier.Node[16]);
                                                    }
                                                    if(branch != null) {
                                                        delegates.add(branch);
                                                        branch = null;
                                                    }
                                                    delegates.add(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one matching delegate, the loop continues
                                        // on it without using the stack.
                                        if(matches == 1) {
                                            continue;
                                        }
                                    }
                                    // Non-delegating nodes, and delegating ones with zero or
                                    // several matches, continue with a node popped from the local
                                    // delegates stack.
                                    branch = NodeTraversal.pop(delegates);
                                }
                                break;
                            }
                        }
                    }
                    // Ends the outer loop whether or not the subtree search set result.
                    break;
                }
                if(current instanceof FocusTargetNode) {
                    FocusTargetNode node = (FocusTargetNode) current;
                    // This applies the same choice as the subtree search, but to a node in the
                    // requester's own delegate chain.
                    result = node.T0().a ? FocusRequests.requestFocus(node) ? 1 : 0 : FocusTraversal.findChildToEnter(node, 7, callback) ? 1 : 0;
                    break;
                }
                if((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                    // result counts the matching delegates here and is reset on the next pass.
                    for(Modifier.Node delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                        // Example: with delegates A and B both matching, A first becomes current.
                        // When B is seen, A and B are both pushed and current is cleared, so
                        // result is 2 and the pop below continues with B.
                        if((delegate.kindSet & 0x400) != 0) {
                            if(++result == 1) {
                                current = delegate;
                            }
                            else {
                                if(pending == null) {
                                    pending = new MutableVector<>(new Modifier.Node[16]);
                                }
                                if(current != null) {
                                    pending.add(current);
                                    current = null;
                                }
                                pending.add(delegate);
                            }
                        }
                    }
                    if(result == 1) {
                        continue;
                    }
                }
                // A node that is not a target and does not resolve to one single delegate hands
                // over to the pending stack.
                current = NodeTraversal.pop(pending);
            }
            return result != 0;
        }
        }
    }
}
