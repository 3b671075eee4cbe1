/*
 * Binds the agenda view model to the meetings layout and opens SearchActivity from the search
 * field. It also mirrors the view model's overflowMenu flag as a bottom sheet. The flag and the
 * sheet stay in step both ways: true shows the sheet, false dismisses it, and a sheet dismissed by
 * the user writes false back. Each resume reloads the agenda and re-reads the bindings, and
 * destroying the view closes any open sheet.
 */
package com.valrefen.convergencemeetings.home.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrefen.convergence.agenda.databinding.FragmentMeetingsBinding
import com.valrefen.convergence.agenda.databinding.OverflowMenuBottomSheetAgendaBinding
import com.valrefen.convergence.agenda.ui.MeetingsAgendaViewModel
import kotlinx.serialization.UnstableDefault
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The meetings tab: my room with its overflow sheet, and today's agenda.
 */
@UnstableDefault
class MeetingsAgendaFragment : Fragment() {

    val agendaViewModel: MeetingsAgendaViewModel by viewModel()
    /**
     * The sheet currently or last shown, kept so that a false flag, a repeated show or
     * onDestroyView can reach it.
     */
    private var overflowSheet: BottomSheetDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMeetingsBinding.inflate(inflater, container, false)
        binding.user = agendaViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tvSearchMeeting.setOnClickListener { startActivity(Intent(requireContext(), SearchActivity::class.java)) }
        // Observed with the view's lifecycle, so the observer goes away with the view and a new
        // view registers its own.
        agendaViewModel.overflowMenu.observe(viewLifecycleOwner, Observer { show ->
            if (show) showOverflowSheet() else overflowSheet?.dismiss()
        })
        return binding.root
    }

    private fun showOverflowSheet() {
        // Prevents a second sheet when the flag turns true again while one is already open.
        if (overflowSheet?.isShowing == true) return
        val sheet = OverflowMenuBottomSheetAgendaBinding.inflate(layoutInflater)
        sheet.user = agendaViewModel
        overflowSheet = BottomSheetDialog(requireContext()).apply {
            setContentView(sheet.root)
            // Writes false back through a cast to MutableLiveData, which throws if overflowMenu is
            // another LiveData type. This false also reaches the observer above, which calls
            // dismiss on the sheet again.
            setOnDismissListener { (agendaViewModel.overflowMenu as MutableLiveData).value = false }
            show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume.
        agendaViewModel.load()
        // My room's name is not observed: the binding reads it again, as the default room may have changed.
        DataBindingUtil.getBinding<FragmentMeetingsBinding>(requireView())?.invalidateAll()
    }

    override fun onDestroyView() {
        // Dismissing here fires the dismiss listener too, so the flag is false afterwards and a
        // rebuilt view does not reopen the sheet.
        overflowSheet?.dismiss()
        super.onDestroyView()
    }
}
