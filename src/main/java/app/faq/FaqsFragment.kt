package app.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fantasy.FaqAdapter
import com.talvavan.fantasyrugby.R
import app.rugby.fragments.DispatchLambda
import callbacks.DispatchAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FaqsFragment : Fragment() {
    var recyclerView : RecyclerView? = null

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        // inflate the fragment fragment_faqs.xml
        val view = inflater.inflate(R.layout.fragment_faqs, container, false)
        recyclerView = view.findViewById(R.id.fragment_faqs_recycler)
        // The list needs a layout manager before it can lay out any rows; this one makes it a
        // vertical list.
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        return view
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each string in this array resource becomes FAQ data for the adapter.
        val stringArray = resources.getStringArray(R.array.faqs)
        val adapter = FaqAdapter(stringArray)

        // the adapter's events are produced on the io scheduler and handled on the main thread
        val input = Schedulers.io()
        val mainOutput = adapter.controller.subscribeOn(input).observeOn(AndroidSchedulers.mainThread())
        // Any controller event, whatever its value, redraws the whole list. It does nothing while
        // the list or its adapter is null.
        val actionOutput: (Any?) -> Unit = { recyclerView?.adapter?.notifyDataSetChanged() }
        mainOutput.subscribe(actionOutput)
        // The same event, sent after the repeated taps the adapter counts, opens the hidden dialog.
        mainOutput.subscribe(DispatchAdapter(DispatchLambda(this, 7), 20))

        recyclerView!!.adapter = adapter
    }
}
