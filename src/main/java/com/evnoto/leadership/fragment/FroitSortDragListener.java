/*
 * Drop-target handler for the factor sorting board. On a drop, it takes the dragged TextView that
 * FroitSortTouchListener passed as local state and moves it from its old container into the
 * target. It then restyles the view and reports to FroitSortFragment a factor type chosen by which
 * container received it. The other drag events need no work here.
 */
package com.evnoto.leadership.fragment;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnoto.leadership.R;

class FroitSortDragListener implements View.OnDragListener {


    final FroitSortFragment fragment;
    FroitSortDragListener(final FroitSortFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {



        // Returning true for every event, DRAG_STARTED included, keeps this view receiving the
        // rest of the drag, including the drop.
        switch(event.getAction())
        {
            case DragEvent.ACTION_DRAG_STARTED:
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                break;
            case DragEvent.ACTION_DROP:

                // Move the dragged factor into the drop target and record its new type.
                TextView view = (TextView) event.getLocalState();
                view.setVisibility(View.VISIBLE);
                ViewGroup owner = (ViewGroup) v;
                ViewGroup parent = (ViewGroup) view.getParent();

                // The view must leave its old parent first, because addView at the end throws if
                // the child still has a parent.
                parent.removeView(view);



                view.setBackgroundResource(R.drawable.froit_sort_button_alpha);

                // Container-to-type mapping: main 10, elimi 1, reduce 2, raise 3, create 4. A drop
                // on any other container still moves the view but leaves its type unchanged.
                if( v.getId() == R.id.id_main )
                {
                    fragment.mainItemCount ++;
                    // Main items alternate shading by drop count. For example, the third drop
                    // gives 3 % 2 == 1, so the row gets colorGray1, and the fourth gets colorGray.
                    // The counter only grows.
                    if( fragment.mainItemCount%2 == 1 )
                        view.setBackgroundResource(R.color.colorGray1);
                    else
                        view.setBackgroundResource(R.color.colorGray);

                    fragment.setFactorType(view.getId(), 10);

                }
                else if( v.getId() == R.id.id_elimi )
                {

                    fragment.setFactorType(view.getId(), 1);
                }
                else if( v.getId() == R.id.id_raise )
                {

                    fragment.setFactorType(view.getId(), 3);
                }
                else if( v.getId() == R.id.id_reduce )
                {

                    fragment.setFactorType(view.getId(), 2);
                }
                else if( v.getId() == R.id.id_create )
                {

                    fragment.setFactorType(view.getId(), 4);
                }

                // Without a break, DROP falls through to DRAG_ENDED, whose break ends the switch.
                owner.addView(view);


            case DragEvent.ACTION_DRAG_ENDED:
                break;
        }

        return true;
    }
}
