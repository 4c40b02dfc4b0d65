package com.zalsalor.news.india.gujrati.newspaper.dt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.DateFormatter

/**
 * Each loader returns true when its data is still fresh or was just stored, and false on an empty
 * response or any exception. It never throws to the caller.
 */
class npRepo(private val mdb: MDb) {

	suspend fun lDist(): Boolean = withContext(Dispatchers.IO) {
		try {
			val veD = System.currentTimeMillis() / 10000
			val skx = Data.pref.getString("skx", "") ?: ""
			if (Data.pref.getBoolean("lDist", false)) {
				return@withContext true
			}
			val distList = MApi.networkService.getDist(Data.UKx, skx)
			// Only a non-empty list sets the flag, so an empty response leaves the next call to
			// fetch again.
			if (distList.size > 0) {
				mdb.getMDao().insertDists(distList)
				val editor = Data.pref.edit()
				editor.putBoolean("lDist", true)
				editor.apply()
			} else {
				return@withContext false
			}
			true
		} catch (e: Exception) {
			e.printStackTrace()
			false
		}
	}

	suspend fun lNP(): Boolean = withContext(Dispatchers.IO) {
		try {
			val veD = System.currentTimeMillis() / 10000
			val vLNp = Data.pref.getLong("lNP", 0)
			var veD60Days = DateFormatter.elapsed(vLNp)
			// Any elapsed value up to 480 skips the network and counts as success.
			if (veD60Days <= 480L && veD60Days < 1200L) {
				return@withContext true
			}
			val networkService = MApi.networkService
			val newspapers = networkService.getNP(Data.UKx, DateFormatter.format(vLNp), 3)

			// The timestamp is written after the insert, so if insertNPs throws, the next call
			// fetches again.
			if (newspapers.size > 0) {
				mdb.getMDao().insertNPs(newspapers)
				val editor = Data.pref.edit()
				editor.putLong("lNP", System.currentTimeMillis())
				editor.apply()
			} else {
				return@withContext false
			}

			true
		} catch (e: Exception) {
			e.printStackTrace()
			false
		}
	}

	suspend fun lNewA(): Boolean = withContext(Dispatchers.IO) {
		try {
			val veD = System.currentTimeMillis() / 10000
			val vLUt = Data.pref.getLong("lutA", Data.dLut)
			var veD60Days = DateFormatter.elapsed(vLUt)
			// The window sent to the server is capped at 480, so an elapsed 600 is sent as 480.
			// Below Data.tfx nothing is fetched.
			if (veD60Days > 480L) {
				veD60Days = 480L
			} else if (veD60Days < Data.tfx) {
				return@withContext true
			}
			val newsList = MApi.networkService
				.getNewsA(Data.UKx, 3, veD60Days)
			if (newsList.size > 0) {
				val editor = Data.pref.edit()
				editor.putLong("lutA", System.currentTimeMillis())
				editor.apply()
			} else {
				return@withContext false
			}
			mdb.getMDao().insertNews(newsList)
			true
		} catch (e: Exception) {
			e.printStackTrace()
			false
		}
	}

	suspend fun lNewB(): Boolean = withContext(Dispatchers.IO) {
		try {
			val veD = System.currentTimeMillis() / 10000
			val vLUt = Data.pref.getLong("lutB", Data.dLut)
			var veD60Days = DateFormatter.elapsed(vLUt)
			// Same clamp with a cap of 11520 and a skip threshold of three times Data.tfx.
			if (veD60Days > 11520L) {
				veD60Days = 11520L
			} else if (veD60Days < (Data.tfx * 3)) {
				return@withContext true
			}
			val newsList = MApi.networkService
				.getNewsB(Data.UKx, 3, veD60Days)
			if (newsList.size > 0) {
				val editor = Data.pref.edit()
				editor.putLong("lutB", System.currentTimeMillis())
				editor.apply()
			} else {
				return@withContext false
			}
			mdb.getMDao().insertNews(newsList)
			true
		} catch (e: Exception) {
			e.printStackTrace()
			false
		}
	}

	suspend fun lNewS(kxn: Int, ky: String, kys: String): Boolean = withContext(Dispatchers.IO) {
		try {
			val veD = System.currentTimeMillis() / 10000
			// Each kxn keeps its own timestamp key, so categories refresh independently.
			val vLUt = Data.pref.getLong("lut$kxn", Data.dLut)
			var veD60Days = DateFormatter.elapsed(vLUt)

			if (veD60Days > 11520L) {
				veD60Days = 11520L
			} else if (veD60Days < (Data.tfx * 6)) {
				return@withContext true
			}
			val newsList =
				MApi.networkService.getNewsS(Data.UKx, ky, kys, kxn, veD60Days)

			if (newsList.size > 0) {
				mdb.getMDao().insertNews(newsList)
				val editor = Data.pref.edit()
				editor.putLong("lut$kxn", System.currentTimeMillis())
				editor.apply()
			} else {
				return@withContext false
			}
			true
		} catch (e: Exception) {
			e.printStackTrace()
			false
		}
	}

	suspend fun lNewsX(ty: Int, pg: Int, mn: Int, rg: Int): Boolean =
		withContext(Dispatchers.IO) {
			try {
				val newsList = MApi.networkService
					.getNewsX(Data.UKx, 3,1, ty, pg, mn, rg)

				// An empty list is not an error here: nothing is stored and the call still returns
				// true.
				if (newsList.isNotEmpty()) {
					mdb.getMDao().insertNews(newsList)
					return@withContext true
				}
			} catch (e: Exception) {
				e.printStackTrace()
				return@withContext false
			}
			true
		}

	suspend fun lTab(): Boolean = withContext(Dispatchers.IO) {
		try {
			val veD = System.currentTimeMillis() / 10000
			val vLTab = Data.pref.getLong("lTab", 0)
			var veD60Days = DateFormatter.elapsed(vLTab)
			if (veD60Days <= 480L && veD60Days < 1200L) {
				return@withContext true
			}
			val networkService = MApi.networkService
			val listTab = networkService.getTab(Data.UKx, DateFormatter.format(vLTab), 4)

			if (listTab.size > 0) {
				mdb.getMDao().insertTabs(listTab)
				val editor = Data.pref.edit()
				editor.putLong("lTab", System.currentTimeMillis())
				editor.apply()
			} else {
				return@withContext false
			}

			true
		} catch (e: Exception) {
			e.printStackTrace()
			false
		}
	}

	suspend fun lYtLive(): Boolean = withContext(Dispatchers.IO) {
		try {
			val veD = System.currentTimeMillis() / 10000
			val vLUt = Data.pref.getLong("lut_ytl", Data.dLut)
			var veD60Days = DateFormatter.elapsed(vLUt)
			if (veD60Days  > 11520L) {
				veD60Days =  11520L
			} else if (veD60Days < 30L) {
				return@withContext true
			}

			val networkService = MApi.networkService
			val ai = networkService.getYtLive(Data.UKx, veD60Days)

			if (ai.size > 0) {
				mdb.getMDao().insertYtLives(ai)
				val editor = Data.pref.edit()
				editor.putLong("lut_ytl", System.currentTimeMillis())
				editor.apply()
			} else {
				return@withContext false
			}
			true
		} catch (e: Exception) {
			e.printStackTrace()
			false
		}
	}

	suspend fun lYtVideo(ci: Int): Boolean = withContext(Dispatchers.IO) {
		try {
			val veD = System.currentTimeMillis() / 10000
			// Each ci has its own timestamp key, so channels refresh independently.
			val vLUt = Data.pref.getLong("lut_ytv_$ci", Data.dLut)
			var veD60Days = DateFormatter.elapsed(vLUt)
			if (veD60Days  > 11520L) {
				veD60Days =  11520L
			} else if (veD60Days < 30L) {
				return@withContext true
			}

			val networkService = MApi.networkService
			val ai = networkService.getYtVid(Data.UKx, veD60Days, ci)

			if (ai.size > 0) {
				mdb.getMDao().insertYtVids(ai)
				val editor = Data.pref.edit()
				editor.putLong("lut_ytv_$ci", System.currentTimeMillis())
				editor.apply()
			} else {
				return@withContext false
			}
			true
		} catch (e: Exception) {
			e.printStackTrace()
			false
		}
	}

	suspend fun uploadNwx(ty: Int, u: String, t: String, d: String, i: String, k: String): Boolean =
		withContext(Dispatchers.IO) {
			try {
				MApi.networkService
					.uploadNews(
						Data.UKx,
						3, 1,ty, u, t, d, i, k
					)

				// True only means the request finished without an exception. The response is not
				// inspected.
				return@withContext true
			} catch (e: Exception) {
				e.printStackTrace()
			}
			false
		}
}
