/*
 * Turns coin catalog, leader set, preview and detail responses into app models. Sections and
 * leaders are tagged by comparing the section id with the EMPIRE tag's id, and any other id
 * becomes MODERN. Owner data on a preview is expanded into user props and a list of owned coins.
 * Each of these gets a fresh random stored id from 10000 to 99998 and the current time, so mapping
 * the same response twice gives different ids and timestamps.
 */
package app.treasure.hunter.data.mapper

import app.treasure.hunter.data.model.core.CoinDetails
import app.treasure.hunter.data.model.core.CoinPreview
import app.treasure.hunter.data.model.core.CoinUserProps
import app.treasure.hunter.data.model.core.CoinsCatalog
import app.treasure.hunter.data.model.core.CoinsCatalogSection
import app.treasure.hunter.data.model.core.CoinsCatalogSection.Tag
import app.treasure.hunter.data.model.core.CoinsLeader
import app.treasure.hunter.data.model.core.CoinsLeaderSet
import app.treasure.hunter.data.model.core.UserCoin
import app.treasure.hunter.data.model.remote.RemoteCoinPreview
import app.treasure.hunter.data.model.remote.RemoteCoinUserProps
import app.treasure.hunter.data.model.remote.RemoteLeaderSet
import app.treasure.hunter.data.src.api.response.ResponseCoinDetails
import app.treasure.hunter.data.src.api.response.ResponseCoinsCatalog
import app.treasure.hunter.utils.now
import app.treasure.hunter.utils.ext.toCoinCondition
import app.treasure.hunter.utils.ext.toUserColor
import kotlin.random.Random

internal fun ResponseCoinsCatalog.mapToCatalog(): CoinsCatalog = CoinsCatalog(
    sku = this.globalSku,
    sections = this.sections.map { it.mapToSection() }
)

/**
 * The section passes its own id down, so every leader gets the same tag as its section.
 */
internal fun ResponseCoinsCatalog.Section.mapToSection(): CoinsCatalogSection =
    CoinsCatalogSection(
        id = this.id,
        tag = if (this.id == Tag.EMPIRE.id) Tag.EMPIRE else Tag.MODERN,
        name = this.name,
        image = this.image,
        leaders = this.governors.map { it.mapToLeader(sectionId = this.id) },
        sku = this.sku,
        productId = this.productId,
        isSubscriptionOnly = this.isSubscriptionOnly
    )

internal fun ResponseCoinsCatalog.Governor.mapToLeader(sectionId: Int): CoinsLeader =
    CoinsLeader(
        id = this.id,
        name = this.name,
        image = this.image,
        imageBlack = this.imageBlack,
        years = this.years,
        isFree = this.isFree,
        section = if (sectionId == Tag.EMPIRE.id) Tag.EMPIRE else Tag.MODERN
    )

internal fun RemoteLeaderSet.mapToLeaderSet(): CoinsLeaderSet = CoinsLeaderSet(
    id = this.id,
    name = this.name,
    image = this.image,
    priceMin = this.priceMin,
    priceMax = this.priceMax,
    isFree = isFree
)

/**
 * userId defaults to 0 when no user is given. A preview without owner data gets null user props.
 */
internal fun RemoteCoinPreview.mapToCoinPreview(
    userId: Long = 0
): CoinPreview =
    CoinPreview(
        id = this.id,
        name = this.name,
        image = this.image,
        year = this.year,
        yard = this.yard,
        priceVf = this.priceVf,
        rarity = this.rarity,
        catalog = this.catalog,
        governor = this.governor,
        userProps = this.userCoin?.mapToCoinUserProps(userId, this.id)
    )

/**
 * Every response field is copied in order. The last two positional arguments are always null from
 * this mapper.
 */
internal fun ResponseCoinDetails.mapToCoinDetails(): CoinDetails = CoinDetails(
    id = this.id,
    name = this.name,
    year = this.year,
    leader = this.governor,
    catalog = this.catalog,
    images = this.images,
    yard = this.yard,
    rarity = this.rarity,
    gurt = this.gurt,
    material = this.material,
    thickness = this.thickness,
    diameter = this.diameter,
    weight = this.weight,
    priceVf = this.priceVf,
    priceXf = this.priceXf,
    circulation = this.circulation,
    uniqueId = this.uniqueId,
    null,
    null
)

/**
 * The status is set to 1, and the color and note pass through conversion or copy. Each owned item
 * is mapped with the same user and coin ids as its parent props.
 */
internal fun RemoteCoinUserProps.mapToCoinUserProps(userId: Long, coinId: Long): CoinUserProps =
    CoinUserProps(
        storedId = Random.nextLong(10_000, 99_999),
        status = 1,
        timestamp = now(),
        coinId = coinId,
        userId = userId,
        collection = items.map { it.mapToCoinUserCoin(userId, coinId) },
        color = this.color.toUserColor(),
        note = this.note
    )

/**
 * The condition is converted from the preserved value, the price is copied unchanged, and the
 * status is fixed at 1.
 */
internal fun RemoteCoinUserProps.UserCoin.mapToCoinUserCoin(userId: Long, coinId: Long): UserCoin =
    UserCoin(
        storedId = Random.nextLong(10_000, 99_999),
        coinId = coinId,
        userId = userId,
        status = 1,
        price = this.price,
        condition = this.preserved.toCoinCondition(),
        timestamp = now()
    )
