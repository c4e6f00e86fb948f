/*
 * A full-screen dialog that pages through the media files in its arguments, loading each image
 * when its page is built and showing a "current/total" counter. onViewCreated reads the arguments,
 * builds the pager adapter over that list and jumps to the start position.
 */
package com.miralio.tourvisio.fragments.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.miralio.tourvisio.databinding.GalleryItemViewBinding
import com.miralio.tourvisio.databinding.MediaFileGalleryBinding
import com.miralio.tourvisio.extensions.loadTourVisioImage
import com.miralio.tourvisio.models.dto.response.MediaFile

/**
 * Full-screen photos of "serviceMediaFileListModel", opened at "position".
 */
class MediaFileGalleryBottomSheetFragment : DialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the dialog does not hold views after
     * they are gone; reading binding outside that span throws.
     */
    private var _binding: MediaFileGalleryBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MediaFileGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was made without arguments; a missing list
        // becomes empty, which gives zero pages.
        val images = requireArguments().getParcelableArrayList<MediaFile>("serviceMediaFileListModel").orEmpty()
        binding.closeButton.setOnClickListener { dismiss() }
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            // instantiateItem returns each page's root view as its key, so this identity test
            // matches a page to its view.
            override fun isViewFromObject(view: View, item: Any) = view == item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val item = GalleryItemViewBinding.inflate(LayoutInflater.from(container.context), container, false)
                item.imageView.loadTourVisioImage(images[position].url)
                container.addView(item.root)
                return item.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The counter starts at one: page index 0 of 5 shows "1/5".
                binding.countTextView.text = "${position + 1}/${images.size}"
            }
        })
        // A missing "position" reads as 0. The counter is also set by hand below, because
        // onPageSelected does not fire when the start page is already the current one, as with
        // index 0.
        val position = requireArguments().getInt("position")
        binding.viewPager.currentItem = position
        binding.countTextView.text = "${position + 1}/${images.size}"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
