/*
 * Fragment side of the server switch screen, whose presenter gets a ServerConfigUseCase set up
 * from the application context. After the presenter calls showConfigs, the fragment lists one
 * radio button per config. The apply action sends either the typed custom URL or the checked
 * button's position, plus the http/https choice, back to the presenter. showLoading and
 * hideLoading bracket the session clearing, and close pops the fragment off its parent's back
 * stack.
 */
package com.welvitix.settings.currentserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.Unbinder
import com.welvitix.core.base.BasePresenterFragment
import com.welvitix.data.di.component.ServerConfigComponent
import com.welvitix.data.model.ServerConfig
import com.welvitix.settings.R
import com.welvitix.settings.databinding.FragmentCurrentServerBinding

class CurrentServerFragment : BasePresenterFragment<CurrentServerPresenter>(), CurrentServerView {

    /**
     * Holds one RadioButton per config, in the same order as the presenter's list, so a child's
     * index is the config index.
     */
    lateinit var radioGroup: RadioGroup
    lateinit var serverCustomConfigContainer: ConstraintLayout
    lateinit var baseUrlEditText: EditText
    lateinit var serverConfigApplyBtn: Button
    lateinit var progressBarContainer: LinearLayout

    private lateinit var binding: FragmentCurrentServerBinding
    private lateinit var unbinder: Unbinder

    override fun createPresenter(): CurrentServerPresenter = DaggerCurrentServerComponent.builder()
        .useCaseComponent(useCasesComponent)
        .serverUseCase(ServerConfigComponent.Initializer.init(requireContext().applicationContext).serverUseCase)
        .view(this)
        .build().createPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCurrentServerBinding.inflate(inflater, container, false)
        // The ButterKnife unbinder is bound to the inflated root and released in onDestroyView.
        unbinder = CurrentServerFragment_ViewBinding(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps the custom URL fields shown only while the custom checkbox is ticked.
        binding.fcsCustomCheckbox.setOnCheckedChangeListener { _, isChecked ->
            serverCustomConfigContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
    }

    override fun showConfigs(configs: List<ServerConfig>, currentConfig: ServerConfig, isHttps: Boolean) {
        // Cleared first so a repeated call rebuilds the list instead of appending duplicates.
        radioGroup.removeAllViews()
        configs.forEach { config ->
            val button = RadioButton(requireContext()).apply {
                id = View.generateViewId()
                text = config.name
            }
            radioGroup.addView(button)
            // A custom current config checks no button; otherwise the button whose name matches is
            // checked. Example: configs A and B with current B, not custom, checks the second
            // button.
            if (!currentConfig.isCustom && config.name == currentConfig.name) radioGroup.check(button.id)
        }
        binding.fcsCustomCheckbox.isChecked = currentConfig.isCustom
        serverCustomConfigContainer.visibility = if (currentConfig.isCustom) View.VISIBLE else View.GONE
        // For a custom config the name field carries the URL, so it is put back into the edit box.
        if (currentConfig.isCustom) baseUrlEditText.setText(currentConfig.name)
        if (isHttps) binding.httpsBtn.isChecked = true else binding.httpBtn.isChecked = true
    }

    fun onApplyBtnClick() {
        val isHttps = binding.httpsBtn.isChecked
        if (binding.fcsCustomCheckbox.isChecked) {
            presenter.onApplyCustomUrl(baseUrlEditText.text.toString(), isHttps)
        } else {
            // With no button checked, checkedRadioButtonId is -1, findViewById returns null and
            // indexOfChild gives -1, which the presenter's getOrNull turns into a no-op; a checked
            // second button gives index 1.
            presenter.onApplyConfig(radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.checkedRadioButtonId)), isHttps)
        }
    }

    override fun showEmptyUrlError() {
        baseUrlEditText.error = getString(R.string.server_custom_url_empty)
    }

    override fun showLoading() {
        progressBarContainer.visibility = View.VISIBLE
        // Disabled so a second apply cannot start while the session is being cleared.
        serverConfigApplyBtn.isEnabled = false
    }

    override fun hideLoading() {
        progressBarContainer.visibility = View.GONE
        serverConfigApplyBtn.isEnabled = true
    }

    override fun close() {
        parentFragmentManager.popBackStack()
    }
}
