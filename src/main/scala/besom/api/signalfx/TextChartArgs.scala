/*
 * Holds a SignalFx text chart's arguments as Outputs, which the companion builds from Inputs and
 * encodes through derived instances.
 */
package besom.api.signalfx

import besom.types.{Input, Output, Context}
import besom.internal.{ArgsEncoder, Encoder}

/**
 * The constructor is private, so callers must go through apply to get the Input-to-Output
 * conversion.
 */
final case class TextChartArgs private(
  description: Output[Option[String]],
  markdown: Output[String],
  name: Output[Option[String]]
)

object TextChartArgs:
  def apply(
    description: Input.Optional[String] = None,
    markdown: Input[String],
    name: Input.Optional[String] = None
  )(using Context): TextChartArgs =
    // No value is marked secret, and an omitted description or name becomes an Output holding
    // None.
    new TextChartArgs(
      description = description.asOptionOutput(isSecret = false),
      markdown = markdown.asOutput(isSecret = false),
      name = name.asOptionOutput(isSecret = false)
    )
  end apply

  given encoder(using Context): besom.types.Encoder[TextChartArgs] = Encoder.derived[TextChartArgs]
  /**
   * Like encoder, this needs a Context in scope wherever it is summoned.
   */
  given argsEncoder(using Context): besom.types.ArgsEncoder[TextChartArgs] = ArgsEncoder.derived[TextChartArgs]

end TextChartArgs
