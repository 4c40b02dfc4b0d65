/*
 * Downloads lists from MApi.networkService on the IO dispatcher and stores them through the DAO
 * from MDb, throttling most downloads with a timestamp or flag kept in Data.pref. A throttled
 * loader reads its preference key and turns the time since that stamp into minutes with
 * DateFormatter.elapsed. It then either returns early or asks the server for data, inserts the
 * rows and refreshes the key. A loader returns true when the data was recent enough or rows came
 * back. It returns false on an empty list or a caught exception, which is printed rather than
 * rethrown.
 */
package com.zalsalor.news.india.gujrati.newspaper.dt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.DateFormatter

/**
 * Keeps no state of its own: all throttling state lives in Data.pref, so separate instances share
 * the same keys and stamps.
 */
class npRepo(private val mdb: MDb) {

	/**
	 * Downloads once. After a non-empty list is stored, the lDist flag makes every later call
	 * return true without a request. The flag is written only after insertDists returns, so a
	 * failed insert leaves it unset and the next call tries again.
	 */
	suspend fun lDist(): Boolean = withContext(Dispatchers.IO) {
		try {
			val skx = Data.pref.getString("skx", "") ?: ""
			if (Data.pref.getBoolean("lDist", false)) {
				return@withContext true
			}
			val distList = MApi.networkService.getDist(Data.UKx, skx)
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
			val lastUpdate = Data.pref.getLong("lNP", 0)
			var elapsedMinutes = DateFormatter.elapsed(lastUpdate)
			// Any value of 480 or less is also below 1200, so only the first test decides. A call
			// 300 minutes after the stamp returns true, and one 481 minutes after it fetches.
			if (elapsedMinutes <= 480L && elapsedMinutes < 1200L) {
				return@withContext true
			}
			val networkService = MApi.networkService
			// Unlike the minute-window loaders, this request sends the last stamp formatted by
			// DateFormatter.
			val newspapers = networkService.getNP(Data.UKx, DateFormatter.format(lastUpdate), 3)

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

	/**
	 * Here the stamp is written before insertNews runs, and only when the server returned rows. An
	 * empty list keeps the old stamp, so the next call asks again.
	 */
	suspend fun lNewA(): Boolean = withContext(Dispatchers.IO) {
		try {
			val lastUpdate = Data.pref.getLong("lutA", Data.defaultLastUpdate)
			var elapsedMinutes = DateFormatter.elapsed(lastUpdate)
			// The window sent to the server is capped at 480, so an elapsed 600 is sent as 480.
			// Below Data.minFetchMinutes nothing is fetched.
			if (elapsedMinutes > 480L) {
				elapsedMinutes = 480L
			} else if (elapsedMinutes < Data.minFetchMinutes) {
				return@withContext true
			}
			val newsList = MApi.networkService
				.getNewsA(Data.UKx, 3, elapsedMinutes)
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

	/**
	 * With a 20000-minute gap since lutB, the request asks for 11520 minutes. If
	 * Data.minFetchMinutes were 10, any gap under 30 would return true without a request.
	 */
	suspend fun lNewB(): Boolean = withContext(Dispatchers.IO) {
		try {
			val lastUpdate = Data.pref.getLong("lutB", Data.defaultLastUpdate)
			var elapsedMinutes = DateFormatter.elapsed(lastUpdate)
			// Same clamp with a cap of 11520 and a skip threshold of three times Data.minFetchMinutes.
			if (elapsedMinutes > 11520L) {
				elapsedMinutes = 11520L
			} else if (elapsedMinutes < (Data.minFetchMinutes * 3)) {
				return@withContext true
			}
			val newsList = MApi.networkService
				.getNewsB(Data.UKx, 3, elapsedMinutes)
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

	/**
	 * Keeps one stamp per kxn under "lut" followed by the number, so kxn 5 uses lut5. The values
	 * ky and kys are only forwarded to getNewsS. The skip threshold is six times
	 * Data.minFetchMinutes, and the insert precedes the stamp write.
	 */
	suspend fun lNewS(kxn: Int, ky: String, kys: String): Boolean = withContext(Dispatchers.IO) {
		try {
			val lastUpdate = Data.pref.getLong("lut$kxn", Data.defaultLastUpdate)
			var elapsedMinutes = DateFormatter.elapsed(lastUpdate)

			if (elapsedMinutes > 11520L) {
				elapsedMinutes = 11520L
			} else if (elapsedMinutes < (Data.minFetchMinutes * 6)) {
				return@withContext true
			}
			val newsList =
				MApi.networkService.getNewsS(Data.UKx, ky, kys, kxn, elapsedMinutes)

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

	/**
	 * No stamp and no throttling, so every call sends a request. It returns true both after
	 * inserting rows and on an empty list, and false only when an exception is caught.
	 */
	suspend fun lNewsX(ty: Int, pg: Int, mn: Int, rg: Int): Boolean =
		withContext(Dispatchers.IO) {
			try {
				val newsList = MApi.networkService
					.getNewsX(Data.UKx, 3,1, ty, pg, mn, rg)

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

	/**
	 * Follows the same steps as lNP with its own lTab stamp: it skips at 480 minutes or fewer and
	 * sends the formatted stamp with 4 as the last argument.
	 */
	suspend fun lTab(): Boolean = withContext(Dispatchers.IO) {
		try {
			val lastUpdate = Data.pref.getLong("lTab", 0)
			var elapsedMinutes = DateFormatter.elapsed(lastUpdate)
			if (elapsedMinutes <= 480L && elapsedMinutes < 1200L) {
				return@withContext true
			}
			val networkService = MApi.networkService
			val listTab = networkService.getTab(Data.UKx, DateFormatter.format(lastUpdate), 4)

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

	/**
	 * Uses a fixed 30-minute floor rather than one derived from Data.minFetchMinutes, and caps the
	 * window at 11520.
	 */
	suspend fun lYtLive(): Boolean = withContext(Dispatchers.IO) {
		try {
			val lastUpdate = Data.pref.getLong("lut_ytl", Data.defaultLastUpdate)
			var elapsedMinutes = DateFormatter.elapsed(lastUpdate)
			if (elapsedMinutes  > 11520L) {
				elapsedMinutes =  11520L
			} else if (elapsedMinutes < 30L) {
				return@withContext true
			}

			val networkService = MApi.networkService
			val liveList = networkService.getYtLive(Data.UKx, elapsedMinutes)

			if (liveList.size > 0) {
				mdb.getMDao().insertYtLives(liveList)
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

	/**
	 * Stamps are kept per ci under lut_ytv_ followed by ci, so ci 2 and ci 7 are throttled
	 * independently of each other and of lYtLive.
	 */
	suspend fun lYtVideo(ci: Int): Boolean = withContext(Dispatchers.IO) {
		try {
			val lastUpdate = Data.pref.getLong("lut_ytv_$ci", Data.defaultLastUpdate)
			var elapsedMinutes = DateFormatter.elapsed(lastUpdate)
			if (elapsedMinutes  > 11520L) {
				elapsedMinutes =  11520L
			} else if (elapsedMinutes < 30L) {
				return@withContext true
			}

			val networkService = MApi.networkService
			val videoList = networkService.getYtVid(Data.UKx, elapsedMinutes, ci)

			if (videoList.size > 0) {
				mdb.getMDao().insertYtVids(videoList)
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

	/**
	 * The server's response is not inspected. A true result only means uploadNews returned without
	 * throwing, and false means it threw.
	 */
	suspend fun uploadNwx(ty: Int, url: String, title: String, description: String, image: String, keywords: String): Boolean =
		withContext(Dispatchers.IO) {
			try {
				MApi.networkService
					.uploadNews(
						Data.UKx,
						3, 1,ty, url, title, description, image, keywords
					)

				return@withContext true
			} catch (e: Exception) {
				e.printStackTrace()
			}
			false
		}
}
