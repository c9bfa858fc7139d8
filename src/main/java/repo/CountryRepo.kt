/*
 * Resolves a country code against the prefetched country list.
 */
package repo

import app.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country

/** Looks countries up in the list the socket delivered ("countries.list"). */
class CountryRepo(private val prefetchDataHolder: PrefetchDataHolder) {
    /**
     * Codes match exactly. first throws NoSuchElementException when no country matches or when no
     * list is held.
     */
    fun findCountry(countryCode: String): Country =
        prefetchDataHolder.getCountries().orEmpty().first { it.code == countryCode }
}
