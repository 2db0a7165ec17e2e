/*
 * Decodes output types from plain Scala maps and lists and reads their fields through Output
 * accessors. Support.value turns the map into a protobuf Value, the type's Decoder reads it with
 * an empty path, and each accessor yields an Output of one field, which get unwraps. Required
 * fields read as plain values and optional ones as Options. Decoding an Option of a type makes
 * every accessor return an Option. The last tests cover absent values and the path named in a
 * decoding error.
 */
package besom.api.signalfx

import besom.api.signalfx.Support.*
import besom.api.signalfx.outputs.*
import besom.internal.{Context, Output}
import org.junit.Assert.*
import org.junit.Test

/** The output types that no resource here returns, decoded from properties and read through Outputs. */
class OutputTypesTest:
  given Context = context()

  @Test def dashboardOutputs(): Unit =
    // width 6 becomes the number 6.0, which the Int decoder accepts because 6.0 is a valid Int, so
    // it reads back as Some(6).
    val column = decode[DashboardColumn](Map("chartIds" -> List("c1", "c2"), "width" -> 6))
    assertEquals(List("c1", "c2"), column.chartIds.get)
    assertEquals(Some(6), column.width.get)
    // height is not in the map, so the optional decoder yields None rather than failing.
    assertEquals(None, column.height.get)
    // Decoded as an Option of the type, so the accessors return Options of the fields.
    val filter = decode[Option[DashboardFilter]](Map("property" -> "env", "values" -> List("prod"), "negated" -> true))
    assertEquals(Some(List("prod")), filter.values.get)
    assertEquals(Some(true), filter.negated.get)
    val dashboard = decode[DashboardGroupDashboard](
      Map(
        "dashboardId" -> "d1",
        "filterOverrides" -> List(Map("property" -> "env", "values" -> List("prod"))),
        "variableOverrides" -> List(Map("property" -> "region", "valuesSuggesteds" -> List("eu", "us")))
      )
    )
    assertEquals("d1", dashboard.dashboardId.get)
    // filterOverrides.get gives an Option of a list. headOption keeps the element inside an
    // Option, so wrapping it in Output uses the Option accessors and values reads as Some.
    assertEquals(Some(List("prod")), Output(dashboard.filterOverrides.get.get.headOption).values.get)
    // Here head gives the bare element, so the Some comes from valuesSuggesteds being optional
    // itself.
    assertEquals(Some(List("eu", "us")), Output(dashboard.variableOverrides.get.get.head).valuesSuggesteds.get)
    val qualifier = decode[DashboardGroupImportQualifier](Map("metric" -> "cpu", "filters" -> List(Map("property" -> "host", "values" -> List("h1")))))
    assertEquals(Some("cpu"), qualifier.metric.get)
    // Each list element is a plain value, so it is wrapped in Output again to reach its accessors.
    assertEquals(List("host"), qualifier.filters.get.get.map(f => Output(f).property.get))
    val acl = decode[DashboardPermissionsAcl](Map("principalId" -> "u1", "principalType" -> "USER", "actions" -> List("READ")))
    assertEquals("USER", acl.principalType.get)
    assertEquals(Some(List("READ")), acl.actions.get)
    val overlay = decode[DashboardSelectedEventOverlay](Map("signal" -> "deploy", "sources" -> List(Map("property" -> "env", "values" -> List("dev")))))
    assertEquals("deploy", overlay.signal.get)
    assertEquals(None, overlay.`type`.get)
    assertEquals(List(List("dev")), overlay.sources.get.get.map(s => Output(s).values.get))

  @Test def detectorOutputs(): Unit =
    val rule = decode[DetectorRule](Map("detectLabel" -> "High", "severity" -> "Critical", "notifications" -> List("Email,ops@test")))
    assertEquals("Critical", rule.severity.get)
    assertEquals(Some(List("Email,ops@test")), rule.notifications.get)
    assertEquals(None, rule.tip.get)
    val vizOption = decode[Option[DetectorVizOption]](Map("label" -> "A", "color" -> "red"))
    assertEquals(Some("A"), vizOption.label.get)
    assertEquals(Some("red"), vizOption.color.get)

  @Test def listSingleValueAndTableChartOutputs(): Unit =
    val colorScale = decode[ListChartColorScale](Map("color" -> "green", "gt" -> 0.5))
    // The accessors for ListChartColorScale come from this explicit import; locally limits its
    // scope to these two assertions.
    locally {
      import ListChartColorScale.outputOps.*
      assertEquals("green", colorScale.color.get)
      assertEquals(Some(0.5), colorScale.gt.get)
    }
    val legendField = decode[ListChartLegendOptionsField](Map("property" -> "host", "enabled" -> false))
    assertEquals(Some(false), legendField.enabled.get)
    assertEquals("host", legendField.property.get)
    assertEquals(Some("ms"), decode[ListChartVizOption](Map("label" -> "A", "valueUnit" -> "ms")).valueUnit.get)
    val singleValueScale = decode[Option[SingleValueChartColorScale]](Map("color" -> "red", "lte" -> 10))
    assertEquals(Some("red"), singleValueScale.color.get)
    // lte was given as the integer 10 and decodes as the Double 10.0.
    assertEquals(Some(10.0), singleValueScale.lte.get)
    val tableVizOption = decode[TableChartVizOption](Map("label" -> "B", "valuePrefix" -> "$"))
    assertEquals("B", tableVizOption.label.get)
    assertEquals(Some("$"), tableVizOption.valuePrefix.get)

  @Test def timeChartOutputs(): Unit =
    val watermark = decode[TimeChartAxisLeftWatermark](Map("value" -> 0.9, "label" -> "SLO"))
    // value is a required Double, compared with zero tolerance.
    assertEquals(0.9, watermark.value.get, 0.0)
    assertEquals(Some("SLO"), watermark.label.get)
    // The integers 0 and 5 in the map decode as the doubles 0.0 and 5.0.
    val axis = decode[TimeChartAxisRight](Map("label" -> "Errors", "minValue" -> 0, "watermarks" -> List(Map("value" -> 5))))
    assertEquals(Some("Errors"), axis.label.get)
    assertEquals(Some(0.0), axis.minValue.get)
    assertEquals(List(5.0), axis.watermarks.get.get.map(w => Output(w).value.get))
    val eventOption = decode[Option[TimeChartEventOption]](Map("label" -> "deploys", "displayName" -> "Deploys"))
    assertEquals(Some("deploys"), eventOption.label.get)
    assertEquals(Some("Deploys"), eventOption.displayName.get)

  @Test def metricRulesetOutputs(): Unit =
    val rule = decode[MetricRulesetAggregationRule](
      Map(
        "aggregators" -> List(Map("dimensions" -> List("host"), "dropDimensions" -> true, "outputName" -> "cpu.agg", "type" -> "rollup")),
        "enabled" -> true,
        "matchers" -> List(
          Map("type" -> "dimension", "filters" -> List(Map("not" -> false, "property" -> "env", "propertyValues" -> List("prod"))))
        )
      )
    )
    assertTrue(rule.enabled.get)
    assertEquals(None, rule.name.get)
    // aggregators and matchers are required lists, so one get yields the list; the optional
    // filters below needs get twice.
    val aggregator = Output(rule.aggregators.get.head)
    assertEquals("cpu.agg", aggregator.outputName.get)
    assertEquals("rollup", aggregator.`type`.get)
    assertTrue(aggregator.dropDimensions.get)
    val matcher = Output(rule.matchers.get.head)
    assertEquals("dimension", matcher.`type`.get)
    val matcherFilter = Output(matcher.filters.get.get.head)
    assertEquals(List("prod"), matcherFilter.propertyValues.get)
    assertFalse(matcherFilter.not.get)

  @Test def webhookAwsAzureAndDimensionValuesOutputs(): Unit =
    val header = decode[WebhookIntegrationHeader](Map("headerKey" -> "X-Token", "headerValue" -> "t"))
    assertEquals("X-Token", header.headerKey.get)
    assertEquals("t", header.headerValue.get)
    val customRule = decode[aws.outputs.IntegrationCustomNamespaceSyncRule](Map("namespace" -> "custom", "filterAction" -> "Include"))
    assertEquals("custom", customRule.namespace.get)
    assertEquals(Some("Include"), customRule.filterAction.get)
    val namespaceRule = decode[Option[aws.outputs.IntegrationNamespaceSyncRule]](Map("namespace" -> "AWS/EC2"))
    assertEquals(Some("AWS/EC2"), namespaceRule.namespace.get)
    assertEquals(None, namespaceRule.defaultAction.get)
    val perService = decode[azure.outputs.IntegrationCustomNamespacesPerService](Map("namespaces" -> List("ns"), "service" -> "svc"))
    assertEquals(List("ns"), perService.namespaces.get)
    assertEquals("svc", perService.service.get)
    assertEquals(Some("src"), decode[Option[azure.outputs.IntegrationResourceFilterRule]](Map("filterSource" -> "src")).filterSource.get)
    val dimensionValues = decode[GetDimensionValuesResult](Map("id" -> "q1", "query" -> "env:*", "values" -> List("prod", "dev")))
    assertEquals(List("prod", "dev"), dimensionValues.values.get)
    assertEquals("env:*", dimensionValues.query.get)

  @Test def optionOutputOpsGiveNoneForAnAbsentValueAndFlattenOptionalFields(): Unit =
    // On an Output of None, every accessor gives None instead of failing, so absence passes
    // through field reads.
    val absent = Output(Option.empty[DashboardFilter])
    assertEquals(None, absent.property.get)
    assertEquals(None, absent.negated.get)
    // An empty values list decodes as an empty list, and the missing negated flag reads None.
    val withoutFlag = decode[Option[DashboardFilter]](Map("property" -> "env", "values" -> List()))
    assertEquals(Some("env"), withoutFlag.property.get)
    assertEquals(None, withoutFlag.negated.get)

  @Test def aNestedValueMissingOrOfTheWrongKindFailsNamingItsPath(): Unit =
    val missing = decode[DashboardGroupDashboard](Map("filterOverrides" -> List(Map("property" -> "env", "values" -> List()))))
    // The top-level path is empty, so the missing field is named as dashboardId alone, with no
    // leading dot.
    assertEquals("property 'dashboardId' is missing", missing.error)
    val wrongKind = decode[MetricRulesetAggregationRuleMatcher](Map("type" -> "dimension", "filters" -> List(Map("not" -> "no"))))
    // listDecoder appends the index and the product decoder appends a dot and the field name. That
    // gives filters[0].not for the string no where a boolean belongs.
    assertEquals("property 'filters[0].not' is not a boolean", wrongKind.error)
