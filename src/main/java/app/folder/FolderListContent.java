package app.folder;

import C.E1_2;
import C.H1_2;
import C.I1_2;
import C.N0_2;
import C.k0_2;

import F.b1_2;
import F.c1_2;
import F.t0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.text.ComposeTextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Composable body shared by two screens and chosen by kind: kind 0 shows the progress list, any
 * other kind shows a titled column listing recent files. The three fields hold different types for
 * each kind.
 */
public final class FolderListContent implements v2.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FolderListContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object j(Object obj, Object composer, Object obj2) {
        j2.m_2 unit = j2.m_2.a;
        Object obj3 = this.third;
        Object obj4 = this.first;
        Object obj5 = this.second;
        switch (this.kind) {
            case 0:
                F.s_2 composer2 = (F.s_2) composer;
                int intValue = ((Number) obj2).intValue();
                // When the changed bits equal 16 and the composer allows skipping, nothing is
                // rebuilt for this call.
                if ((intValue & 0x51) == 16 && composer2.A()) {
                    composer2.P();
                    break;
                } else {
                    ReceiveViewModel receiveViewModel;
                    Context context;
                    // For kind 0, first must hold a List, second must be a ReceiveViewModel and
                    // third must be a Context. Both callbacks share the same view model and
                    // context.
                    ComposeTextUtils.showProgressList((List) ((b1_2) obj4).getValue(), new FolderCallback(receiveViewModel = (ReceiveViewModel) obj5, 0, context = (Context) obj3), new FolderAction(receiveViewModel, 0, context), composer2, 8);
                    break;
                }
            default:
                F.s_2 composer3 = (F.s_2) composer;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 0x51) == 16 && composer3.A()) {
                    composer3.P();
                    break;
                } else {
                    R.l_2 modifierCompanion = R.l_2.b;
                    R.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.f(modifierCompanion, 12);
                    q.u_2 totalModifier = q.s_2.a(composer3);
                    int totalModifier2 = composer3.P_3;
                    t0_2 localMap = composer3.n();
                    R.o_2 modifier = R.a_2.d(composer3, paddedModifier);
                    p0.n_2 nodeConstructor = p0.i_2.b;
                    // Nodes are emitted only when the composer's applier has this type; otherwise
                    // this path ends in a throw.
                    boolean hasApplier = composer3.a instanceof F.e_2;
                    // This emit sequence is repeated for the inner row and for every file row.
                    // Keep the four setters in the same order in all three copies.
                    if (!hasApplier) {
                        F.d_2.G();
                        throw null;
                    }
                    composer3.Y();
                    if (composer3.O) {
                        composer3.m(nodeConstructor);
                    } else {
                        composer3.h0();
                    }
                    p0.h_2 nodeSetter = p0.i_2.e;
                    F.d_2.R(composer3, totalModifier, nodeSetter);
                    p0.h_2 nodeSetter2 = p0.i_2.d;
                    F.d_2.R(composer3, localMap, nodeSetter2);
                    p0.h_2 nodeSetter3 = p0.i_2.f;
                    if (composer3.O || !w2.i_2.a(composer3.K(), Integer.valueOf(totalModifier2))) {
                        E0.s_2.l(totalModifier2, composer3, totalModifier2, nodeSetter3);
                    }
                    p0.h_2 nodeSetter4 = p0.i_2.c;
                    F.d_2.R(composer3, modifier, nodeSetter4);
                    FillElement fillElement = androidx.compose.foundation.layout.b_2.a;
                    R.f_2 alignmentCompanion = R.b_2.s;
                    q.Q_2 totalModifier3 = q.P_2.a(q.l_2.a, alignmentCompanion, composer3, 48);
                    int totalModifier4 = composer3.P_3;
                    t0_2 localMap2 = composer3.n();
                    R.o_2 modifier2 = R.a_2.d(composer3, fillElement);
                    if (!hasApplier) {
                        F.d_2.G();
                        throw null;
                    }
                    composer3.Y();
                    if (composer3.O) {
                        composer3.m(nodeConstructor);
                    } else {
                        composer3.h0();
                    }
                    F.d_2.R(composer3, totalModifier3, nodeSetter);
                    F.d_2.R(composer3, localMap2, nodeSetter2);
                    if (composer3.O || !w2.i_2.a(composer3.K(), Integer.valueOf(totalModifier4))) {
                        E0.s_2.l(totalModifier4, composer3, totalModifier4, nodeSetter3);
                    }
                    F.d_2.R(composer3, modifier2, nodeSetter4);
                    String title = y2.a_2.N(2131492982, composer3);
                    y0.H_2 textStyle = ((H1_2) composer3.l(I1_2.a)).i;
                    D0.k_2 fontWeight = D0.k_2.j;
                    E1_2.b(title, q.S_2.a(), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 196608, 0, 65500);
                    N.a_2 buttonContent = ComposableSingletons2.lambda4;
                    N0_2.i((v2.a_2) obj5, null, false, null, null, null, null, null, null, buttonContent, composer3, 805306368, 510);
                    // Each r(true) closes one emitted node, and r(false) closes the U group opened
                    // before the file loop. The opens and closes must stay balanced.
                    composer3.r(true);
                    q.e_2.a(composer3, androidx.compose.foundation.layout.b_2.b(modifierCompanion, 4));
                    composer3.U(340521238);
                    // For this kind, first is a plain List of File rather than a state holder, and
                    // third must be a FolderCallback.
                    List files = (List) obj4;
                    k2.y_2 reversed = new k2.y_2(files);
                    // At most 20 entries, taken from the end of the list, last first
                    Iterable recent;
                    // The limit applies only above 20 files. With exactly 20 or fewer, every file
                    // is copied in reversed order.
                    if (20 < reversed.b()) {
                        ArrayList taken = new ArrayList<>(20);
                        Iterator iterator = reversed.iterator();
                        int count = 0;
                        do {
                            // The loop walks the underlying ListIterator backward with previous().
                            // For example, 25 files yield files[24] down to files[5].
                            ListIterator listIterator = (ListIterator) ((P.z_2) iterator).j;
                            if (!listIterator.hasPrevious()) {
                                break;
                            }
                            taken.add(listIterator.previous());
                        } while (++count != 20);
                        int size = taken.size();
                        // A result of zero or one taken items is replaced by a dedicated list
                        // value. Two or more keep the ArrayList.
                        recent = size != 0 ? size != 1 ? taken : h0.c_2.O(taken.get(0)) : k2.t_2.i;
                    } else {
                        recent = k2.l_2.s0(reversed);
                    }
                    for (File file : (Iterable<File>) recent) {
                        // Each row gets its own FolderAction bound to this file, so a click
                        // reports the file of that row.
                        R.o_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.a, false, null, new FolderAction((FolderCallback) obj3, 3, file), 7), 0.0F, 6, 1);
                        q.Q_2 totalModifier5 = q.P_2.a(q.l_2.a, alignmentCompanion, composer3, 48);
                        int totalModifier6 = composer3.P_3;
                        t0_2 localMap3 = composer3.n();
                        R.o_2 modifier3 = R.a_2.d(composer3, rowModifier);
                        p0.n_2 nodeConstructor2 = p0.i_2.b;
                        if (!hasApplier) {
                            F.d_2.G();
                            throw null;
                        }
                        composer3.Y();
                        if (composer3.O) {
                            composer3.m(nodeConstructor2);
                        } else {
                            composer3.h0();
                        }
                        F.d_2.R(composer3, totalModifier5, p0.i_2.e);
                        F.d_2.R(composer3, localMap3, p0.i_2.d);
                        p0.h_2 nodeSetter5 = p0.i_2.f;
                        if (composer3.O || !w2.i_2.a(composer3.K(), Integer.valueOf(totalModifier6))) {
                            E0.s_2.l(totalModifier6, composer3, totalModifier6, nodeSetter5);
                        }
                        F.d_2.R(composer3, modifier3, p0.i_2.c);
                        e0.e_2 icon = P1.a_2.x();
                        c1_2 colorLocal = C.N_2.a;
                        long iconColor = ((C.L_2) composer3.l(colorLocal)).a;
                        // The icon is 20 units square and is followed by an 8-unit spacer before
                        // the file name.
                        k0_2.a(icon, null, androidx.compose.foundation.layout.b_2.f(modifierCompanion, 20), iconColor, composer3, 432, 0);
                        q.e_2.a(composer3, androidx.compose.foundation.layout.b_2.i(8));
                        String name = file.getName();
                        y0.H_2 nameStyle = ((H1_2) composer3.l(I1_2.a)).k;
                        E1_2.b(name, null, ((C.L_2) composer3.l(colorLocal)).a, 0L, null, null, null, 0L, J0.j_2.c, null, 0L, 2, false, 1, 0, null, nameStyle, composer3, 100663296, 3120, 55034);
                        composer3.r(true);
                    }
                    composer3.r(false);
                    composer3.r(true);
                    break;
                }
        }
        return unit;
    }
}
